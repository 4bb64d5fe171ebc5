/*
 * Reducer for survey settings that answers two action types with an Observable and returns null
 * for every other action. A clear action loads antenna settings and maps them into state; a
 * set-text action fetches survey points for the text, then maps, filters and maps again. A failed
 * load also returns null, so callers must handle a null result.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.AntennaSettings;
import com.rentevik.reachview3.entities.survey.SurveyPoint;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class SurveyStateReducer implements Reducer {
    @Override
    public Observable reduce(State state, State tempState, Action2 action) {
        SurveySettingsState currentState = (SurveySettingsState) state;
        SurveySettingsState previousState = (SurveySettingsState) tempState;
        SettingsAction settingsAction = (SettingsAction) action;
        Observable reduceOutput = null;
        if (settingsAction instanceof SettingsAction.ClearAction) {
            // The result is either Success or Failure; any other subtype throws
            // NoWhenBranchMatchedException.
            final Result<Throwable, qz2<AntennaSettings>> antennaResult = AntennaSettingsSource.INSTANCE.loadSettings();
            if (antennaResult instanceof Result.Success) {
                qz2 source = (qz2) ((Result.Success) antennaResult).value;
                // A null success value throws a NullPointerException rather than building an empty
                // stream.
                if (source == null) {
                    throw null;
                }
                Observable observable = new ObservableFromSource<>(source);
                AntennaSettingsToState mapper = AntennaSettingsToState.INSTANCE;
                reduceOutput = observable.map(new FunctionAdapter(mapper));
            } else {
                if (!(antennaResult instanceof Result.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
                // The error is taken out but not emitted; reduceOutput stays null.
                Throwable error = (Throwable) ((Result.Failure) antennaResult).value;
            }
        } else if (settingsAction instanceof SettingsAction.SetTextAction) {
            Result<Throwable, Observable<List<SurveyPoint>>> pointsResult = SurveyPointRepository.INSTANCE.getPoints(((SettingsAction.SetTextAction) settingsAction).text);
            if (pointsResult instanceof Result.Success) {
                qz2 source = (qz2) ((Result.Success) pointsResult).value;
                if (source == null) {
                    throw null;
                }
                // Points pass through PointsMapper, then only the items PointsFilter accepts reach
                // CountToResultMapper.
                reduceOutput = new ObservableFromSource<>(source).map(PointsMapper.INSTANCE).filter(PointsFilter.INSTANCE).map(CountToResultMapper.INSTANCE);
            } else {
                if (!(pointsResult instanceof Result.Failure)) {
                    throw new NoWhenBranchMatchedException();
                }
                Throwable error = (Throwable) ((Result.Failure) pointsResult).value;
            }
        }
        return reduceOutput;
    }
}

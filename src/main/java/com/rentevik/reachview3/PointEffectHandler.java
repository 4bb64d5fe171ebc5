/*
 * Runs side effects for the point form: each effect is matched by type and may yield an
 * ActionResult of further effects, or null when nothing follows. Start merges a project selection
 * with antenna-height, geoid-offset and timer-settings streams. ProjectSelected and
 * UpdateDescription derive the next point name from the project's latest collected point.
 * PersistFlag and SetOption write a setting in a synchronous Realm transaction. Realm instances
 * opened in reduce and nextPointName are closed before either returns normally.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.CollectorTimerSettings;
import com.rentevik.reachview3.entities.survey.SurveyPoint;
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata;
import com.rentevik.reachview3.realm.repositories.RepositoryEntryNotFoundException;

import io.realm.Realm;
import io.realm.Sort;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;

public final class PointEffectHandler implements Reducer {
    @Override
    public ActionResult reduce(State previousState, State newState, Action2 action) {
        // The new state, not the previous one, supplies the project id and the flag, so effects
        // see the state after the triggering action.
        PointFormState state = (PointFormState) newState;
        PointEffect effect = (PointEffect) action;
        ActionResult result = null;
        if (effect instanceof PointEffect.Start) {
            // There is one slot per source: project selection, antenna height, geoid offset and
            // timer settings. A slot whose source is unavailable stays null, and merge receives
            // that null as it is.
            ActionResult[] tempArray = new ActionResult[4];
            tempArray[0] = ActionResult.of(new PointEffect.ProjectSelected(((PointEffect.Start) effect).projectId));

            // A null from getOrNull leaves the antenna-height slot empty.
            DataStream lastAntennaHeight = (DataStream) AntennaHeightRepository.INSTANCE.observe().getOrNull();
            ActionResult antennaHeightAction;
            if (lastAntennaHeight != null) {
                antennaHeightAction = new SingleValueResult<>(lastAntennaHeight)
                        .map(new FunctionAdapter(AntennaHeightAction.INSTANCE));
            } else {
                antennaHeightAction = null;
            }
            tempArray[1] = antennaHeightAction;

            DataStream lastFix = (DataStream) LastFixRepository.INSTANCE.observe().getOrNull();
            ActionResult geoidOffsetAction;
            if (lastFix != null) {
                ActionResult geoidOffset = new SingleValueResult<>(lastFix).map(FixMapper.INSTANCE).distinct();
                geoidOffsetAction = geoidOffset.map(new FunctionAdapter(GeoidOffsetAction.INSTANCE));
            } else {
                geoidOffsetAction = null;
            }
            tempArray[2] = geoidOffsetAction;

            Result<Throwable, DataStream<CollectorTimerSettings>> timerSettings =
                    CollectorTimerSettingsRepository.INSTANCE.observe();
            ActionResult timerSettingsAction = null;
            // A Failure from the timer-settings repository is not logged; the slot simply stays
            // null.
            if (timerSettings instanceof Result.Success) {
                DataStream activeTimerSettings = (DataStream) ((Result.Success) timerSettings).value;
                timerSettingsAction = new SingleValueResult<>(activeTimerSettings).map(TimerSettingsMapper.INSTANCE);
            } else if (!(timerSettings instanceof Result.Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            tempArray[3] = timerSettingsAction;

            result = ActionResult.merge(Arrays.asList(tempArray));
        } else if (effect instanceof PointEffect.ProjectSelected) {
            // The id comes from the state rather than the effect; with no project in the state, no
            // effect follows.
            String projectId = state.projectId;
            if (projectId != null) {
                result = nextPointName(projectId);
            }
        } else if (effect instanceof PointEffect.PersistFlag) {
            boolean flagEnabled = state.flagEnabled;
            Result realmResult;
            try {
                Realm db = Realm.getDefaultInstance();
                realmResult = new Result.Success<>(db);
            } catch (Exception e) {
                realmResult = new Result.Failure<>(e);
            }
            if (realmResult instanceof Result.Success) {
                Realm db = (Realm) ((Result.Success) realmResult).value;
                try {
                    // The finally block closes the Realm even when the transaction throws.
                    db.executeTransaction(new FlagUpdateTransaction(db, flagEnabled));
                } finally {
                    db.close();
                }
            } else if (realmResult instanceof Result.Failure) {
                Logger2.Tree.error((Throwable) ((Result.Failure) realmResult).error);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else if (effect instanceof PointEffect.UpdateDescription) {
            String projectId = state.projectId;
            if (projectId != null) {
                String description = ((PointEffect.UpdateDescription) effect).description;
                // A copy of the form's location carrying the new description is what gets stored.
                PointLocation pointLocation = PointLocation.copyDefault(state.pointLocation, null, null, null, description, 7);
                try {
                    PointLocationRepository.INSTANCE.insert(projectId, pointLocation);
                } catch (RealmPrimaryKeyConstraintException e) {
                    Logger2.Tree.error(e);
                }
                result = nextPointName(projectId);
            }
        } else if (effect instanceof PointEffect.SetOption) {
            // Unlike PersistFlag, which reads the state, SetOption takes its value from the
            // effect.
            boolean enabled = ((PointEffect.SetOption) effect).enabled;
            Result realmResult;
            try {
                Realm db = Realm.getDefaultInstance();
                realmResult = new Result.Success<>(db);
            } catch (Exception e) {
                realmResult = new Result.Failure<>(e);
            }
            if (realmResult instanceof Result.Success) {
                Realm db = (Realm) ((Result.Success) realmResult).value;
                try {
                    db.executeTransaction(new OptionUpdateTransaction(enabled));
                } finally {
                    db.close();
                }
            } else if (realmResult instanceof Result.Failure) {
                Logger2.Tree.error((Throwable) ((Result.Failure) realmResult).error);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }

        return result;
    }

    /**
     * Derives the next name from the project's most recently started point and returns it, with
     * that point's comment, as a single NextPoint effect; whenever no usable point is found, the
     * name is "1" and the description empty.
     */
    public final ActionResult<PointEffect> nextPointName(String projectUid) {
        Result result;
        try {
            Realm db = Realm.getDefaultInstance();
            result = new Result.Success<>(db);
        } catch (Exception e) {
            result = new Result.Failure<>(e);
        }

        Realm openedDb = null;
        if (result instanceof Result.Success) {
            Realm db = (Realm) ((Result.Success) result).value;
            openedDb = db;
            // Points with a null collectionStartedAt are excluded; limit(1) with findFirst yields
            // the newest one, or null.
            SurveyPoint point = db.where(SurveyPoint.class)
                    .equalTo("surveyProject.id", projectUid).sort("metadata.collectionStartedAt", Sort.DESCENDING)
                    .isNotNull("metadata.collectionStartedAt").limit(1L).findFirst();
            if (point != null) {
                result = new Result.Success<>(point);
            } else {
                // A project with no started points becomes a Failure, which later produces the
                // default "1".
                result = new Result.Failure<>(
                        new RepositoryEntryNotFoundException("Unable to fetch points from project " + projectUid));
            }
        } else if (result instanceof Result.Failure) {
            // A failure to open the Realm is logged, and the Failure then falls through to the
            // default name.
            Logger2.Tree.error((Throwable) ((Result.Failure) result).error);
        } else {
            throw new NoWhenBranchMatchedException();
        }

        ValuePair names = null;
        if (result instanceof Result.Success) {
            SurveyPoint point = (SurveyPoint) ((Result.Success) result).value;
            if (point != null) {
                SurveyPointMetadata metadata = point.getMetadata();
                if (metadata != null) {
                    String currentName = metadata.getName();
                    // Matches the run of digits at the very end of the name.
                    Pattern p = Pattern.compile("\\d+$");
                    String nextName;
                    if (p.matcher(currentName).find()) {
                        // Increment the trailing number, keeping its zero padding
                        Matcher matcher = p.matcher(currentName);
                        // This cannot be null, because the same pattern already matched
                        // currentName above.
                        String digits = (matcher.find(0) ? new RegexMatch(matcher, currentName) : null).getValue();
                        int prefixLength = currentName.length() - digits.length();
                        Pattern r2 = Pattern.compile("0+\\d*");
                        // BigInteger avoids overflow when the digit run is longer than a long can
                        // hold.
                        BigInteger number = new BigInteger(digits).add(BigInteger.ONE);
                        // Any zero in the digits selects zero-padding to the original width: "009"
                        // gives "010", "099" gives "100". Otherwise the number is plain: "9" gives
                        // "10". A carry widens either form, so "99" gives "100".
                        String numStr = r2.matcher(digits).find()
                                ? String.format("%0" + digits.length() + 'd', Arrays.copyOf(new Object[]{number}, 1))
                                : String.valueOf(number);
                        // The prefix is everything before the trailing digits; for an all-digit
                        // name such as "42" the range is empty and the result is "43".
                        IntSpan prefixRange = Ranges.until(0, prefixLength);
                        String prefix = prefixRange.isEmpty()
                                ? ""
                                : currentName.substring(prefixRange.getStart().intValue(), prefixRange.last + 1);
                        nextName = prefix + numStr;
                    } else {
                        // A name without trailing digits gets "1" appended, so "Base" becomes
                        // "Base1".
                        nextName = currentName + "1";
                    }
                    String comment = metadata.getComment();
                    // A null comment becomes an empty description.
                    String nextDescription = comment == null ? "" : comment;
                    names = new ValuePair<>(nextName, nextDescription);
                }
            }
        } else if (result instanceof Result.Failure) {
            names = new ValuePair<>("1", "");
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // The close happens only after the name and comment were read, because a managed
        // SurveyPoint cannot be read once its Realm is closed.
        if (openedDb != null) {
            openedDb.close();
        }

        // This covers a found point that has no metadata.
        if (names == null) {
            names = new ValuePair<>("1", "");
        }

        String newName = (String) names.first;
        String newDescription = (String) names.second;
        return ActionResult.of(new PointEffect.NextPoint(newName, newDescription));
    }
}

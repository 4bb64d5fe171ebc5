/*
 * Fragment for a survey screen: it reads a project id from its arguments, resolves its stores and
 * presenter from a dependency container on demand, and turns survey events into presenter
 * commands. Between onStart and onStop it keeps the screen on, is registered through
 * CollectionUtils and holds one event subscription, and onStop undoes each of these. Visibility is
 * sent as true on resume and false on stop. On each start, the latest bottom-sheet event decides
 * whether the navigator opens or closes the survey.
 */
package com.rentevik.reachview3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import kotlin.Lazy;

public final class SurveyFragment extends Fragment implements BackPressHandler, MapClickListener {

    public String projectId;

    public ProjectNavigator surveyListener;

    /**
     * Each Lazy resolves its dependency only on its first getValue, so nothing is looked up until
     * the fragment first uses that field.
     */
    public final Lazy surveyEvents = CollectionUtils.lazy(
        LazyMode.SYNCHRONIZED,
        new SurveyEventRepositoryLazy(this, null, null)
    );

    public final Lazy presenter = CollectionUtils.lazy(
            LazyMode.SYNCHRONIZED,
            new SurveyPresenterLazy(this, null, null)
    );

    /**
     * The project-id and view-visibility stores both resolve EventChannel2, and only these
     * NamedValue qualifiers tell the two lookups apart.
     */
    public final Lazy projectIdStore = CollectionUtils.lazy(
            LazyMode.SYNCHRONIZED,
            new ProjectIdStoreLazy(this, new NamedValue("EventBusSurveyProjectId"), null)
    );

    public final Lazy viewVisibilityStore = CollectionUtils.lazy(
            LazyMode.SYNCHRONIZED,
            new ViewVisibilityStoreLazy(this, new NamedValue("EventBusSurveyViewVisibility"), null)
    );

    public final Lazy bottomSheetStore = CollectionUtils.lazy(
            LazyMode.SYNCHRONIZED,
            new BottomSheetStoreLazy(this, new NamedValue("BottomSheetType"), null)
    );

    /**
     * Holds the subscription made in onStart. onStop clears it, so a start-stop cycle never leaves
     * more than one active.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public SurveyFragment() {
        super();
    }

    /**
     * Used by the anonymous consumer below. The first call triggers the presenter lookup, and the
     * cast expects the container to return an ErrorListViewModel.
     */
    public static final ErrorListViewModel presenterOf(SurveyFragment fragment) {
        return (ErrorListViewModel) fragment.presenter.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If there are no arguments or no projectId entry, nothing is sent and projectId stays
        // null. A later ShowDialog event then passes that null into ProjectSelectedCommand.
        Bundle args = this.getArguments();
        if (args != null) {
            String projectId = args.getString("projectId", (String) null);
            if (projectId != null) {
                ((EventChannel2) this.projectIdStore.getValue()).send(projectId);
                this.projectId = projectId;
            }
        }

    }

    @Override
    public void setNavigator(ProjectNavigator listener) {
        this.surveyListener = listener;
    }

    /**
     * Forwards the press to the fragment tagged with ProjectFragment's simple name when it
     * implements BackPressHandler, and ignores its result. Returning true in every case reports
     * the press as handled, even when no such fragment exists.
     */
    @Override
    public boolean handleBackPress() {
        Fragment fragment = this.requireActivity().getSupportFragmentManager()
                .findFragmentByTag(ProjectFragment.class.getSimpleName());
        if ((fragment instanceof BackPressHandler ? (BackPressHandler) fragment : null) != null) {
            ((BackPressHandler) fragment).handleBackPress();
        }

        return true;
    }

    @Override
    public void onResume() {
        // Visibility true is sent on every resume. The matching false is sent in onStop, not in
        // onPause.
        super.onResume();
        ((EventChannel2) this.viewVisibilityStore.getValue()).send(Boolean.TRUE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 128 = FLAG_KEEP_SCREEN_ON while the survey is shown
        this.requireActivity().getWindow().addFlags(128);
        // Dismiss or Message2 closes the survey, any other event opens it, and a null event (none
        // yet) changes nothing. If setNavigator has not been called, the navigator call is
        // skipped.
        UiEvent bottomSheetEvent = (UiEvent) ((ActionBus) this.bottomSheetStore.getValue()).latest();
        if (bottomSheetEvent != null) {
            if (bottomSheetEvent instanceof UiEvent.Dismiss || bottomSheetEvent instanceof UiEvent.Message2) {
                ProjectNavigator navigator = this.surveyListener;
                if (navigator != null) {
                    navigator.closeSurvey();
                }
            } else {
                ProjectNavigator navigator = this.surveyListener;
                if (navigator != null) {
                    navigator.openSurvey();
                }
            }
        }

        // Undone by unregister in onStop, so registration holds only while the fragment is
        // started.
        CollectionUtils.register(this);
        // Each survey event becomes a presenter command under SURVEY_KEY. Event types not matched
        // below are dropped.
        this.disposables.add(((ActionStore) this.surveyEvents.getValue()).events.subscribe(new ThrowingConsumer() {
            @Override
            public void accept(Object value) {
                UiEvent3 e = (UiEvent3) value;
                // Cancel dispatches StartSurveyCommand and Retry dispatches StopSurveyCommand.
                if (e instanceof UiEvent3.Cancel) {
                    ErrorListViewModel viewModel = SurveyFragment.presenterOf(SurveyFragment.this);
                    StartSurveyCommand command = StartSurveyCommand.INSTANCE;
                    viewModel.dispatch(command, Destinations.SURVEY_KEY);
                } else {
                    if (e instanceof UiEvent3.Retry) {
                        ErrorListViewModel viewModel = SurveyFragment.presenterOf(SurveyFragment.this);
                        StopSurveyCommand command = StopSurveyCommand.INSTANCE;
                        viewModel.dispatch(command, Destinations.SURVEY_KEY);
                        return;
                    }

                    if (e instanceof UiEvent3.ShowDialog) {
                        ErrorListViewModel viewModel = SurveyFragment.presenterOf(SurveyFragment.this);
                        ProjectSelectedCommand command = new ProjectSelectedCommand(SurveyFragment.this.projectId, ((UiEvent3.ShowDialog) e).content);
                        viewModel.dispatch(command, Destinations.SURVEY_KEY);
                        return;
                    }

                    // Refresh skips dispatch and emits a wrapped ShowProgressCommand straight onto
                    // the SURVEY_KEY channel. If the presenter has no channel for that key, the
                    // event is dropped.
                    if (e instanceof UiEvent3.Refresh) {
                        ErrorListViewModel viewModel = SurveyFragment.presenterOf(SurveyFragment.this);
                        EventChannel channel = viewModel.channelFor(Destinations.SURVEY_KEY);
                        if (channel != null) {
                            ShowProgressCommand command = ShowProgressCommand.INSTANCE;
                            channel.emit(new SourceWrapper(command));
                        }

                        return;
                    }

                    if (e instanceof UiEvent3.ShowMessage) {
                        ErrorListViewModel viewModel = SurveyFragment.presenterOf(SurveyFragment.this);
                        UiEvent3.ShowMessage message = (UiEvent3.ShowMessage) e;
                        // Title and message are copied into the command as they are.
                        PositionCommand command = new PositionCommand(message.title, message.message);
                        viewModel.dispatch(command, Destinations.SURVEY_KEY);
                    }
                }

            }
        }, RxDefaults.ON_ERROR, RxDefaults.ON_COMPLETE, RxDefaults.ON_SUBSCRIBE));
    }

    @Override
    public void onStop() {
        // Teardown runs before super.onStop: the subscription and registration made in onStart are
        // dropped, visibility false is sent, and the screen flag added in onStart is cleared.
        this.disposables.clear();
        CollectionUtils.unregister(this);
        ((EventChannel2) this.viewVisibilityStore.getValue()).send(Boolean.FALSE);
        this.requireActivity().getWindow().clearFlags(128);
        super.onStop();
    }
}

/*
 * Binds the collector sheet's views, turns clicks into CollectorAction and Event values on three
 * subjects, and feeds them, merged with a Start carrying the argument projectId, into
 * CollectorViewModel.processIntents; every state the model publishes comes back through render.
 * onViewCreated must run first because it sets binding, settings and panel, which render relies
 * on. onDestroyView drops both sets of subscriptions and the binding, so late states are ignored.
 * lastState, kept by render, lets showEditPoint prefill the name and description dialog.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rentevik.reachview3.ui.custom.CoordinateView;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The map's collector sheet (ProjectFragment shows it for its project, argument "projectId"): the
 * rover's position, the next point's name, description and antenna height, and the collect button;
 * while collecting the timer, the samples and the RMSE, then Accept saves the point.
 */
public final class CollectorBottomSheetFragment extends BaseFragment {
    /**
     * Builds the fragment with the projectId argument that onViewCreated reads back.
     */
    public static final Companion2 companion = new Companion2();

    /**
     * Read from the arguments in onViewCreated; null when the fragment was created without them.
     */
    public String projectId;
    public boolean pendingFlag;
    public FragmentCollectorBottomSheetBinding binding;
    /**
     * The state last passed to render; null until the first one arrives, which makes showEditPoint
     * do nothing.
     */
    public PointFormState lastState;
    public SettingsStore settings;
    public ReachViewPanelController panel;
    /** Enabled while collecting is locked: a collect click then shows the hint. */
    public final EventSource surveyPresenter = new EventSource(false) {
    };
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final EventChannel2<CollectorAction> pointSubject = new EventChannel2<>();
    /**
     * Carries Accept from collectingLayout clicks and Cancel from actionButton clicks.
     */
    public final EventChannel2<CollectorAction> saveSubject = new EventChannel2<>();
    /** The antenna and settings buttons' clicks (the survey screen opens the antenna wizard and the collector settings). */
    public final EventChannel2<Event> clickSubject = new EventChannel2<>();
    /**
     * Created on the first getViewModel call; LazyThreadSafetyMode.NONE adds no locking, so access
     * it from one thread only.
     */
    public final Lazy viewModel;

    public CollectorBottomSheetFragment() {
        super(R.layout.fragment_collector_bottom_sheet);
        this.viewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new Function0<CollectorViewModel>() {
            @Override
            public CollectorViewModel invoke() {
                return (CollectorViewModel) CollectionUtils.resolveViewModel(CollectorBottomSheetFragment.this, null, null, null,
                        ClassReference.forClass(CollectorViewModel.class), null);
            }
        });
    }

    public final CollectorViewModel getViewModel() {
        return (CollectorViewModel) viewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        projectId = args != null ? args.getString("projectId") : null;
        // binding must be set before any state is rendered; render returns early while it is null.
        binding = bind(view);
        // Resolved before panel is built and before any render, since both read it (render uses
        // its unitState).
        settings = (SettingsStore) KoinGlobal.application.koin.getRootScope().c(fc3.a(SettingsStore.class), null, null);
        // The transform ignores the Boolean it gets and always returns Unit.
        panel = new ReachViewPanelController(binding, new Transform<Boolean, UnitValue>() {
            @Override
            public UnitValue invoke(Boolean enabled) {
                return UnitValue.INSTANCE;
            }
        }, settings);
        binding.idleLayout.setOnClickListener(new DelayedClickListener(this, binding));
        binding.previewToggle.setOnClickListener(new PreviewToggleListener(this, binding));
        // One listener for the name and description rows, so both open the same edit dialog.
        View.OnClickListener editPoint = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditPoint();
            }
        };
        binding.firstOptionControl.setOnClickListener(editPoint);
        binding.secondOptionControl.setOnClickListener(editPoint);
        binding.collectingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSubject.emit(CollectorAction.Accept.INSTANCE);
            }
        });
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSubject.emit(CollectorAction.Cancel.INSTANCE);
            }
        });
        // Cancel and retry clicks go to clickSubject as Event values, which the view model routes
        // to ActionEventHandler.
        binding.idleControlPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSubject.emit(Event.OnCancelClick.instance);
            }
        });
        binding.idleControlSecondary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSubject.emit(Event.OnRetryClick.instance);
            }
        });
        CollectorViewModel model = getViewModel();
        // Every published state is cast to PointFormState and rendered; the subscription lives in
        // disposables until onDestroyView.
        disposables.add(model.states.subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object state) {
                render((PointFormState) state);
            }
        }, DefaultCallbacks.ERROR_CONSUMER, DefaultCallbacks.EMPTY_ACTION, DefaultCallbacks.EMPTY_CONSUMER));
        // The store gets a Start for projectId merged with everything later emitted on the point,
        // save and click subjects; toAction turns Start into PointEffect.Start.
        model.processIntents(ActionResult.merge(ActionResult.just(new CollectorAction.Start(projectId)),
                ActionResult.merge(pointSubject, saveSubject, clickSubject)));
    }

    @Override
    public void onDestroyView() {
        // Stops rendering and the view model's subscriptions before the binding is dropped, so no
        // state reaches a destroyed view; a render that still runs sees a null binding and
        // returns.
        disposables.clear();
        getViewModel().disposables.clear();
        binding = null;
        super.onDestroyView();
    }

    public final void render(PointFormState state) {
        FragmentCollectorBottomSheetBinding b = binding;
        if (b == null) {
            return;
        }
        lastState = state;
        surveyPresenter.enabled = state.isLocked();
        boolean collecting = state.isCollecting();
        // A collected point waiting for Accept takes precedence over the live point in all fields
        // below; with neither, point is null and the panel gets null values.
        boolean accepting = state.collected != null;
        CollectedPoint point = accepting ? state.collected : state.point;

        b.firstOptionValue.setText(state.name);
        b.secondOptionValue.setText(state.description);
        // Three decimals with Locale.US, so 1.5 shows as 1.500 m whatever the device locale; an
        // unknown height shows empty.
        b.thirdOptionValue.setText(state.antennaHeight != null ? String.format(Locale.US, "%.3f m", state.antennaHeight) : "");
        b.previewToggle.setChecked(state.timerSettings.isTimeLeftModeEnabled());

        // Idle with nothing to accept: the panel resets to the lock reason, which is null when
        // collecting is allowed.
        if (!collecting && !accepting) {
            panel.resetState(lockStatus(state));
        } else {
            panel.setControlsEnabled(true, true, false);
            panel.updateCollectStatus(b.collectingActionText, accepting, b.collectingLayout, b.collectingStatusText, null);
            panel.showRangeDelta = state.timerSettings.isTimeLeftModeEnabled();
            panel.setRange(point != null ? point.time : null);
            panel.showRmse(point != null ? point.rmse : null);
            // 0 when there is no point or its satellite count is unknown.
            panel.setCount(point != null && point.numberOfSatellites != null ? point.numberOfSatellites : 0);
        }
        // coordinates are shown as the receiver gives them, in degrees, for a geographic project
        CoordinateSystemUnit unit = settings.unitState.current();
        // Longitude goes first as x and a missing height becomes 0; for a non-angular unit or a
        // missing position the panel is given null.
        panel.updateFromSolution(point != null && point.position != null && unit instanceof CoordinateSystemUnit.AngularUnit
                ? new SolutionResult(new GdalPoint(point.position.longitude, point.position.latitude,
                point.position.height != null ? point.position.height : 0), unit) : null);
    }

    /** Why collecting is locked now, or null. */
    public static SolutionStatus lockStatus(PointFormState state) {
        // Checked in order: no point or no status means no receiver, NONE means no solution, and
        // with fix-only on any status but FIX means no fix; e.g. fix-only off with any status
        // other than NONE gives null.
        SolutionStatus2 solution = state.point != null ? state.point.solutionStatus : null;
        if (solution == null) {
            return SolutionStatus.NO_RECEIVER_CONNECTED;
        } else if (solution == SolutionStatus2.NONE) {
            return SolutionStatus.NO_SOLUTION;
        } else if (state.flagEnabled && solution != SolutionStatus2.FIX) {
            return SolutionStatus.NO_FIX_SOLUTION;
        }
        return null;
    }

    /** Opens the name and description of the next point for editing (not while collecting). */
    public final void showEditPoint() {
        // Before the first render there is nothing to prefill, so the click is ignored.
        if (lastState == null || lastState.isCollecting()) {
            return;
        }
        CollectorEditPointDialog dialog = new CollectorEditPointDialog();
        Bundle args = new Bundle();
        // Prefilled with the form's current name and description; the view model's reducer sets
        // the names from a CollectorViewEvent.TextPair.
        args.putString("pointName", lastState.name);
        args.putString("pointDescription", lastState.description);
        dialog.setArguments(args);
        // Shown in the child fragment manager with the dialog class's simple name as tag.
        dialog.show(getChildFragmentManager(), CollectorEditPointDialog.class.getSimpleName());
    }

    public static FragmentCollectorBottomSheetBinding bind(View view) {
        // Views are looked up by id and cast, in the order the binding's constructor takes them;
        // the root view itself must be a ConstraintLayout.
        return new FragmentCollectorBottomSheetBinding((ConstraintLayout) view, (ConstraintLayout) view.findViewById(R.id.idleLayout),
                (TextView) view.findViewById(R.id.idleActionText), (TextView) view.findViewById(R.id.idleStatusText),
                view.findViewById(R.id.idleIndicator), view.findViewById(R.id.idleControlPrimary), view.findViewById(R.id.idleControlSecondary),
                (ConstraintLayout) view.findViewById(R.id.collectingLayout), (TextView) view.findViewById(R.id.collectingActionText),
                (TextView) view.findViewById(R.id.collectingStatusText), view.findViewById(R.id.collectingIndicator),
                (TextView) view.findViewById(R.id.timeText), view.findViewById(R.id.countButton), (ProgressBar) view.findViewById(R.id.countProgress),
                view.findViewById(R.id.actionButton), view.findViewById(R.id.acceptProgress), view.findViewById(R.id.hintView),
                (CompoundButton) view.findViewById(R.id.previewToggle), (TextView) view.findViewById(R.id.firstOptionTitle),
                (TextView) view.findViewById(R.id.firstOptionValue), view.findViewById(R.id.firstOptionControl),
                (TextView) view.findViewById(R.id.secondOptionTitle), (TextView) view.findViewById(R.id.secondOptionValue),
                view.findViewById(R.id.secondOptionControl), (TextView) view.findViewById(R.id.thirdOptionTitle),
                (TextView) view.findViewById(R.id.thirdOptionValue), view.findViewById(R.id.thirdOptionControl),
                (CoordinateView) view.findViewById(R.id.eastCoordinate), (CoordinateView) view.findViewById(R.id.northCoordinate),
                (CoordinateView) view.findViewById(R.id.upCoordinate), (TextView) view.findViewById(R.id.eastRmseText),
                (TextView) view.findViewById(R.id.northRmseText), (TextView) view.findViewById(R.id.upRmseText));
    }

    public static final class Companion2 {
        /**
         * Stores projectId under the key onViewCreated reads; a null id is stored too and read
         * back as null.
         */
        public final CollectorBottomSheetFragment newInstance(String projectId) {
            CollectorBottomSheetFragment fragment = new CollectorBottomSheetFragment();
            Bundle args = new Bundle();
            args.putString("projectId", projectId);
            fragment.setArguments(args);
            return fragment;
        }
    }
}

/*
 * Shows a status overview inside a bottom sheet and renders view model state only while that sheet
 * is expanded. onViewCreated builds the binding through BindingFactory, starts the sheet hidden,
 * and registers a BottomSheetCallback. It also routes arrow and close clicks into
 * sheetToggleSubject and actionSubject. n0 connects viewModel.states to stateRelay, hands a
 * Trigger plus both subjects to bindEvents, and subscribes to the event bus. observeState
 * subscribes to stateRelay through a predicate reading allowRender, and each state that passes
 * reaches render, which posts a RenderTask to the fragment's view. The callback flips allowRender
 * (false on STATE_SETTLING, true on STATE_EXPANDED), and o0 calls e() on all three disposables
 * holders.
 */
package com.rentevik.reachview3;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.rentevik.reachview3.ui.custom.BottomSheetArrow;
import com.rentevik.reachview3.ui.custom.CoordinateView;
import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Fragment that owns the bottom sheet and its back handling; state flows from the view model into
 * stateRelay, and user events flow out through the two subjects.
 */
public final class StatusOverviewBottomSheetFragment extends cv3 implements BackPressHandler {
    /**
     * Holds a single property reference; getBinding always reads index 0 and passes it to
     * viewBindingDelegate as the property key.
     */
    public static final bd3[] delegatedProperties = {jj.u(StatusOverviewBottomSheetFragment.class, "viewBinding", "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentStatusOverviewBottomSheetBinding;", 0)};
    public static final Companion Companion = new Companion(null);
    /**
     * Falls back to an empty string because Class.getCanonicalName returns null for local and
     * anonymous classes.
     */
    public static final String TAG;
    public static final qc3<Double> valueRange;
    public final j83 viewModel$delegate;
    /**
     * Receives Close when the close button is clicked; n0 passes it to the view model's
     * bindEvents.
     */
    public final o53<StatusOverviewEvents.Close> actionSubject;
    /**
     * Target of viewModel.states in n0 and source for observeState, so states reach render only
     * through this relay.
     */
    public final n53<StatusOverviewState> stateRelay;
    /**
     * Receives ToggleSheet from both the arrow click and handleBackPress, so the two paths reach
     * the view model as the same event.
     */
    public final o53<StatusOverviewEvents.ToggleSheet> sheetToggleSubject;
    public final j83 eventBus$delegate;
    /**
     * Shared by the sheet callback and the observeState predicate: false from STATE_SETTLING until
     * the next STATE_EXPANDED, so that predicate rejects every state arriving while the sheet is
     * moving.
     */
    public final AtomicBoolean allowRender;
    /**
     * Null until onViewCreated assigns it; bottomSheetIsExpanded treats null as not expanded, so
     * handleBackPress and n0 do nothing sheet-related before the view exists.
     */
    public BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior;
    /**
     * If non-null, it is dismissed when the sheet reaches STATE_HIDDEN.
     */
    public Snackbar snackbar;
    public final j83 placeholderText$delegate;
    public final FragmentViewBindingDelegate viewBindingDelegate;
    /**
     * Holds the event-bus subscription added in n0; o0 calls e() on it.
     */
    public final i03 lifecycleDisposables;
    /**
     * Holds the state subscription from observeState and is kept apart from lifecycleDisposables,
     * so the hidden branch can call e() on it while the event-bus subscription stays in its own
     * holder.
     */
    public final i03 renderDisposables;

    static {
        String canonicalName = StatusOverviewBottomSheetFragment.class.getCanonicalName();
        TAG = canonicalName != null ? canonicalName : "";
        valueRange = new pc3(0.0D, 2.9D);
    }

    /**
     * Every delegate is built here but resolved on first getValue(). The view model comes from
     * ViewModelInitializer with ViewModelOwnerInitializer as its owner supplier, and the event bus
     * comes from EventBusInitializer.
     */
    public StatusOverviewBottomSheetFragment() {
        super(R.layout.fragment_status_overview_bottom_sheet, false, 2);
        k83 lazyMode = k83.NONE;
        ViewModelOwnerInitializer ownerInitializer = new ViewModelOwnerInitializer(this);
        viewModel$delegate = fj.g1(lazyMode, new ViewModelInitializer(this, null, null, ownerInitializer, null));
        viewBindingDelegate = new FragmentViewBindingDelegate(this, BindingFactory.INSTANCE);
        lifecycleDisposables = new i03();
        renderDisposables = new i03();
        actionSubject = new o53<>();
        stateRelay = new n53<>();
        sheetToggleSubject = new o53<>();
        // This qualifier is the only thing passed to the event-bus lookup besides the o53 class,
        // so its exact spelling selects which instance the fragment receives.
        bw3 eventBusQualifier = new bw3("EventBusStatusOverviewVisibility");
        eventBus$delegate = fj.g1(k83.SYNCHRONIZED, new EventBusInitializer(this, eventBusQualifier, null));
        // Starts true so a state that arrives before any settle is rendered.
        allowRender = new AtomicBoolean(true);
        placeholderText$delegate = fj.g1(lazyMode, new PlaceholderTextInitializer());
    }

    /**
     * The first call runs ViewModelInitializer through the delegate, and later calls return that
     * delegate's value.
     */
    private StatusOverviewViewModel getViewModel() {
        return (StatusOverviewViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Resolved through EventBusInitializer on first use; n0 is the only caller here.
     */
    private o53 getEventBus() {
        return (o53) this.eventBus$delegate.getValue();
    }

    /**
     * Resets the three coordinate views to their placeholder; it needs the binding, so it is only
     * valid once the view exists.
     */
    public final void stopAnimations() {
        ReceiverInfoBinding binding = this.getBinding();
        binding.coordinateA.showPlaceholder();
        binding.coordinateB.showPlaceholder();
        binding.coordinateC.showPlaceholder();
    }

    /**
     * True only for STATE_EXPANDED; collapsed, dragging, settling, hidden and a null behavior all
     * give false.
     */
    private boolean bottomSheetIsExpanded() {
        BottomSheetBehavior<ConstraintLayout> behavior = this.bottomSheetBehavior;
        return behavior != null && behavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
    }

    /**
     * Runs from n0 and from every STATE_EXPANDED, so it can repeat. It calls e() on
     * renderDisposables before adding the new subscription, the same call the hidden branch and o0
     * use on that holder.
     */
    public final void observeState() {
        this.renderDisposables.e();
        i03 disposables = this.renderDisposables;
        // The predicate reads allowRender on each emission rather than once, so a STATE_SETTLING
        // that arrives after subscription still rejects later states.
        xz2<StatusOverviewState> states = this.stateRelay.B(g03.b()).q(new u03() {
            @Override
            public boolean c(Object state) {
                return allowRender.get();
            }
        });
        // Each accepted state goes through ValueConsumer3 to StateRenderConsumer, which calls
        // render.
        disposables.c(states.G(new ValueConsumer3(new StateRenderConsumer(this)), a13.e, a13.c, a13.d));
    }

    @Override
    public boolean handleBackPress() {
        boolean handled;
        if (this.bottomSheetIsExpanded()) {
            this.sheetToggleSubject.b(StatusOverviewEvents.ToggleSheet.INSTANCE);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void n0() {
        I = true;
        BaseViewModel viewModel = this.getViewModel();
        // Feeds the view model's states into stateRelay, which observeState reads from.
        viewModel.states.e(this.stateRelay);
        // bindEvents gets three streams: a single Trigger emitted once via xz2.x, the close
        // subject and the toggle subject.
        viewModel.bindEvents(fj.j1(Arrays.asList(new xz2[]{xz2.x(StatusOverviewEvents.Trigger.INSTANCE), this.actionSubject, this.sheetToggleSubject})));
        // Event-bus values are delivered to SheetVisibilityConsumer, and the subscription is kept
        // in lifecycleDisposables, not renderDisposables.
        this.lifecycleDisposables.c(this.getEventBus().B(g03.b()).G(new SheetVisibilityConsumer<>(this), a13.e, a13.c, a13.d));
        // If the sheet is already expanded at this point, no new STATE_EXPANDED callback will
        // fire, so observeState must be called here directly.
        if (this.bottomSheetIsExpanded()) {
            this.observeState();
        }
    }

    @Override
    public void o0() {
        I = true;
        this.renderDisposables.e();
        this.lifecycleDisposables.e();
        this.getViewModel().disposables.e();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ReceiverInfoBinding binding = this.getBinding();
        // BottomSheetBehavior.from throws IllegalArgumentException unless sheetLayout is a
        // CoordinatorLayout child whose layout params carry a BottomSheetBehavior.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(binding.sheetLayout);
        // Set before the callback is added, so this initial hide does not run the STATE_HIDDEN
        // branch.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        BottomSheetBehavior.BottomSheetCallback stateCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            @SuppressLint({"SwitchIntDef"})
            public void onStateChanged(View bottomSheet, int newState) {
                // Example: expanded, dragged, then released. STATE_SETTLING sets allowRender
                // false, and STATE_EXPANDED sets it true and calls observeState again. Dragging,
                // collapsed and half-expanded fall to the default branch and change nothing.
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                        allowRender.set(true);
                        observeState();
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        // Calls e() on renderDisposables when hidden, hides the background fade,
                        // and dismisses any snackbar.
                        renderDisposables.e();
                        ViewUtils.hide(binding.backgroundFade);
                        // Reads the field once into a local, so the null check and dismiss use the
                        // same reference.
                        BaseTransientBottomBar currentSnackbar = snackbar;
                        if (currentSnackbar != null) {
                            currentSnackbar.dismiss();
                        }
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        allowRender.set(false);
                        break;
                    default:
                        break;
                }
            }

            // BottomSheetCallback requires onSlide; slide progress is not used.
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        };
        behavior.addBottomSheetCallback(stateCallback);
        // Stored only after the callback is attached; bottomSheetIsExpanded reads this field.
        this.bottomSheetBehavior = behavior;
        binding.sheetArrow.rotateUp();
        ViewUtils.setupBottomSheet(binding.sheetLayout);
        // Arrow clicks emit the same ToggleSheet that handleBackPress emits.
        binding.sheetArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                sheetToggleSubject.b(StatusOverviewEvents.ToggleSheet.INSTANCE);
            }
        });
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                actionSubject.b(StatusOverviewEvents.Close.INSTANCE);
            }
        });
        binding.scrollContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // canScrollVertically(-1) is true when the content can still scroll up, i.e. it is
                // not at the top. Example: scrollY 0 gives false and the divider is unselected;
                // any downward scroll gives true and selects it.
                binding.dividerView.setSelected(binding.scrollContainer.canScrollVertically(-1));
            }
        });
        // Placeholders are shown before any state is rendered, both for the three coordinate views
        // and for latitude, longitude and altitude.
        this.stopAnimations();
        ReceiverInfoBinding coordinatesBinding = this.getBinding();
        coordinatesBinding.latitudeView.showPlaceholder();
        coordinatesBinding.longitudeView.showPlaceholder();
        coordinatesBinding.altitudeView.showPlaceholder();
    }

    /**
     * Resolved on first call through PlaceholderTextInitializer, which reads a string resource, so
     * the fragment must be able to resolve resources at that point.
     */
    public final String getPlaceholderText() {
        return (String) this.placeholderText$delegate.getValue();
    }

    /**
     * Delegates to viewBindingDelegate with delegatedProperties[0] as the property key;
     * BindingFactory.INSTANCE is the factory given to that delegate in the constructor.
     */
    public final ReceiverInfoBinding getBinding() {
        return (ReceiverInfoBinding) this.viewBindingDelegate.getBinding(this, delegatedProperties[0]);
    }

    /**
     * Does not touch views directly: if K is non-null it posts a RenderTask, so the drawing runs
     * later from the view's message queue, not inside the subscription callback. If K is null the
     * state is dropped.
     */
    private void render(StatusOverviewState state) {
        View view = this.K;
        if (view != null) {
            view.post(new RenderTask(this, state));
        }
    }

    /**
     * Constructor takes a pb3 argument and stores nothing.
     */
    public static final class Companion {

        public Companion(pb3 marker) {
        }
    }

    /**
     * Its invoke takes no arguments and returns D applied to the missing-value placeholder string
     * id; placeholderText$delegate calls it once.
     */
    private final class PlaceholderTextInitializer extends ub3 implements ma3 {
        @Override
        public Object invoke() {
            return D(R.string.text_view_missing_value_placeholder);
        }

        PlaceholderTextInitializer() {
            super(0);
        }
    }

    /**
     * Each invoke builds a new dv3 from fragment.l() and the fragment; ViewModelInitializer
     * receives it as the owner supplier.
     */
    public static final class ViewModelOwnerInitializer extends ub3 implements ma3 {
        public final cv3 fragment;

        @Override
        public Object invoke() {
            return new dv3(fragment.l(), fragment);
        }

        public ViewModelOwnerInitializer(cv3 fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    /**
     * invoke forwards the stored fragment, qualifier, state, owner and parameters to a93.J
     * together with the StatusOverviewViewModel class reference. The constructor call in this
     * class passes null for qualifier, state and parameters.
     */
    public static final class ViewModelInitializer extends ub3 implements ma3 {
        public final cv3 fragment;
        public final aw3 qualifier;
        public final ma3 state;
        public final ma3 owner;
        public final ma3 parameters;

        @Override
        public Object invoke() {
            return a93.J(fragment, qualifier, state, owner, fc3.a(StatusOverviewViewModel.class), parameters);
        }

        public ViewModelInitializer(cv3 fragment, aw3 qualifier, ma3 state, ma3 owner, ma3 parameters) {
            super(0);
            this.fragment = fragment;
            this.qualifier = qualifier;
            this.state = state;
            this.owner = owner;
            this.parameters = parameters;
        }
    }

    /**
     * invoke calls k() on the stored fw3 and looks up an o53 with the stored qualifier and
     * parameters; the constructor passes the fragment itself as that fw3.
     */
    public static final class EventBusInitializer extends ub3 implements ma3 {
        public final fw3 koinComponent;
        public final aw3 qualifier;
        public final ma3 parameters;

        @Override
        public Object invoke() {
            return koinComponent.k().c(fc3.a(o53.class), qualifier, parameters);
        }

        public EventBusInitializer(fw3 koinComponent, aw3 qualifier, ma3 parameters) {
            super(0);
            this.koinComponent = koinComponent;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }
    }

    /**
     * Adapts render to a one-argument function: p casts its argument to StatusOverviewState, calls
     * render on the fragment stored in f_2, and returns r83.a.
     */
    private final class StateRenderConsumer extends sb3 implements xa3 {
        @Override
        public Object p(Object state) {
            ((StatusOverviewBottomSheetFragment) this.f_2).render((StatusOverviewState) state);
            return r83.a;
        }

        /**
         * The arguments give arity 1, the owner class, and the name and signature of render.
         */
        StateRenderConsumer(StatusOverviewBottomSheetFragment fragment) {
            super(1, fragment, StatusOverviewBottomSheetFragment.class, "render",
                    "render(Lcom/rentevik/reachview3/ui/status/overview/mvi/StatusOverviewState;)V", 0);
        }
    }

    /**
     * INSTANCE is the only instance this class creates, and the constructor hands it to
     * FragmentViewBindingDelegate.
     */
    public static final class BindingFactory extends sb3 implements xa3 {
        public static final BindingFactory INSTANCE = new BindingFactory();

        // Binds the bottom sheet layout, failing on the first required view that is missing.
        @Override
        public Object p(Object o) {
            // Each findViewById result is checked before the next lookup, so the lookups run in
            // the listed order and stop at the first null.
            View view = (View) o;
            // Reassigned before every lookup, so after a break it names the id that failed.
            // Example: if baseContainer is absent, the break comes right after its lookup with
            // missingId equal to R.id.baseContainer, and that id's name goes into the exception
            // message.
            int missingId;
            // Breaking out of this labeled block skips the return and reaches the throw below; the
            // only normal exit is the return at the end of the block.
            lookup:
            {
                missingId = R.id.ageOfDifferentialDivider;
                View ageOfDifferentialDividerView = view.findViewById(missingId);
                if (ageOfDifferentialDividerView == null) {
                    break lookup;
                }
                // Divider views are not stored directly: each found view is wrapped with
                // DividerBinding.bind, and the wrapper goes into the binding.
                DividerBinding ageOfDifferentialDivider = DividerBinding.bind(ageOfDifferentialDividerView);
                missingId = R.id.ageOfDifferentialLabel;
                TextView ageOfDifferentialLabel = (TextView) view.findViewById(missingId);
                if (ageOfDifferentialLabel == null) {
                    break lookup;
                }
                missingId = R.id.baseAgeOfDifferential;
                TextView baseAgeOfDifferential = (TextView) view.findViewById(missingId);
                if (baseAgeOfDifferential == null) {
                    break lookup;
                }
                missingId = R.id.baseContainer;
                ConstraintLayout baseContainer = (ConstraintLayout) view.findViewById(missingId);
                if (baseContainer == null) {
                    break lookup;
                }
                missingId = R.id.baseCoordinate1;
                CoordinateView baseCoordinate1 = (CoordinateView) view.findViewById(missingId);
                if (baseCoordinate1 == null) {
                    break lookup;
                }
                missingId = R.id.baseCoordinate2;
                CoordinateView baseCoordinate2 = (CoordinateView) view.findViewById(missingId);
                if (baseCoordinate2 == null) {
                    break lookup;
                }
                missingId = R.id.baseCoordinate3;
                CoordinateView baseCoordinate3 = (CoordinateView) view.findViewById(missingId);
                if (baseCoordinate3 == null) {
                    break lookup;
                }
                missingId = R.id.baseCoordinatesTitle;
                TextView baseCoordinatesTitle = (TextView) view.findViewById(missingId);
                if (baseCoordinatesTitle == null) {
                    break lookup;
                }
                missingId = R.id.baseGuidelineEnd;
                Guideline baseGuidelineEnd = (Guideline) view.findViewById(missingId);
                if (baseGuidelineEnd == null) {
                    break lookup;
                }
                missingId = R.id.baseGuidelineStart;
                Guideline baseGuidelineStart = (Guideline) view.findViewById(missingId);
                if (baseGuidelineStart == null) {
                    break lookup;
                }
                missingId = R.id.baseSatellites;
                TextView baseSatellites = (TextView) view.findViewById(missingId);
                if (baseSatellites == null) {
                    break lookup;
                }
                missingId = R.id.baseSatellitesDivider;
                View baseSatellitesDividerView = view.findViewById(missingId);
                if (baseSatellitesDividerView == null) {
                    break lookup;
                }
                DividerBinding baseSatellitesDivider = DividerBinding.bind(baseSatellitesDividerView);
                missingId = R.id.baseSatellitesLabel;
                TextView baseSatellitesLabel = (TextView) view.findViewById(missingId);
                if (baseSatellitesLabel == null) {
                    break lookup;
                }
                missingId = R.id.baselineDivider;
                View baselineDividerView = view.findViewById(missingId);
                if (baselineDividerView == null) {
                    break lookup;
                }
                DividerBinding baselineDivider = DividerBinding.bind(baselineDividerView);
                missingId = R.id.baselineLabel;
                TextView baselineLabel = (TextView) view.findViewById(missingId);
                if (baselineLabel == null) {
                    break lookup;
                }
                missingId = R.id.baselineValue;
                TextView baselineValue = (TextView) view.findViewById(missingId);
                if (baselineValue == null) {
                    break lookup;
                }
                missingId = R.id.coordinate1;
                CoordinateView coordinate1 = (CoordinateView) view.findViewById(missingId);
                if (coordinate1 == null) {
                    break lookup;
                }
                missingId = R.id.coordinate2;
                CoordinateView coordinate2 = (CoordinateView) view.findViewById(missingId);
                if (coordinate2 == null) {
                    break lookup;
                }
                missingId = R.id.coordinate3;
                CoordinateView coordinate3 = (CoordinateView) view.findViewById(missingId);
                if (coordinate3 == null) {
                    break lookup;
                }
                missingId = R.id.correctionInputIsOffHint;
                TextView correctionInputIsOffHint = (TextView) view.findViewById(missingId);
                if (correctionInputIsOffHint == null) {
                    break lookup;
                }
                missingId = R.id.correctionsTitle;
                TextView correctionsTitle = (TextView) view.findViewById(missingId);
                if (correctionsTitle == null) {
                    break lookup;
                }
                missingId = R.id.deviceStatusSectionDivider;
                View deviceStatusSectionDividerView = view.findViewById(missingId);
                if (deviceStatusSectionDividerView == null) {
                    break lookup;
                }
                // This divider is wrapped with SectionDividerBinding rather than DividerBinding.
                SectionDividerBinding deviceStatusSectionDivider = SectionDividerBinding.bind(deviceStatusSectionDividerView);
                missingId = R.id.fullStatusOverviewContent;
                NestedScrollView fullStatusOverviewContent = (NestedScrollView) view.findViewById(missingId);
                if (fullStatusOverviewContent == null) {
                    break lookup;
                }
                missingId = R.id.guidelineEnd;
                Guideline guidelineEnd = (Guideline) view.findViewById(missingId);
                if (guidelineEnd == null) {
                    break lookup;
                }
                missingId = R.id.guidelineStart;
                Guideline guidelineStart = (Guideline) view.findViewById(missingId);
                if (guidelineStart == null) {
                    break lookup;
                }
                missingId = R.id.roverARRatio;
                TextView roverARRatio = (TextView) view.findViewById(missingId);
                if (roverARRatio == null) {
                    break lookup;
                }
                missingId = R.id.roverARRatioDivider;
                View roverARRatioDividerView = view.findViewById(missingId);
                if (roverARRatioDividerView == null) {
                    break lookup;
                }
                DividerBinding roverARRatioDivider = DividerBinding.bind(roverARRatioDividerView);
                missingId = R.id.roverARRatioGroup;
                Group roverARRatioGroup = (Group) view.findViewById(missingId);
                if (roverARRatioGroup == null) {
                    break lookup;
                }
                missingId = R.id.roverARRatioLabel;
                TextView roverARRatioLabel = (TextView) view.findViewById(missingId);
                if (roverARRatioLabel == null) {
                    break lookup;
                }
                missingId = R.id.roverContainer;
                ConstraintLayout roverContainer = (ConstraintLayout) view.findViewById(missingId);
                if (roverContainer == null) {
                    break lookup;
                }
                missingId = R.id.roverCoordinatesTitle;
                TextView roverCoordinatesTitle = (TextView) view.findViewById(missingId);
                if (roverCoordinatesTitle == null) {
                    break lookup;
                }
                missingId = R.id.roverEstimatedAccuracyDivider;
                View roverEstimatedAccuracyDividerView = view.findViewById(missingId);
                if (roverEstimatedAccuracyDividerView == null) {
                    break lookup;
                }
                DividerBinding roverEstimatedAccuracyDivider = DividerBinding.bind(roverEstimatedAccuracyDividerView);
                missingId = R.id.roverEstimatedAccuracyTitle;
                TextView roverEstimatedAccuracyTitle = (TextView) view.findViewById(missingId);
                if (roverEstimatedAccuracyTitle == null) {
                    break lookup;
                }
                missingId = R.id.roverHorizontalAccuracy;
                TextView roverHorizontalAccuracy = (TextView) view.findViewById(missingId);
                if (roverHorizontalAccuracy == null) {
                    break lookup;
                }
                missingId = R.id.roverHorizontalAccuracyLabel;
                TextView roverHorizontalAccuracyLabel = (TextView) view.findViewById(missingId);
                if (roverHorizontalAccuracyLabel == null) {
                    break lookup;
                }
                missingId = R.id.roverPDOP;
                TextView roverPDOP = (TextView) view.findViewById(missingId);
                if (roverPDOP == null) {
                    break lookup;
                }
                missingId = R.id.roverPDOPDivider;
                View roverPDOPDividerView = view.findViewById(missingId);
                if (roverPDOPDividerView == null) {
                    break lookup;
                }
                DividerBinding roverPDOPDivider = DividerBinding.bind(roverPDOPDividerView);
                missingId = R.id.roverPDOPLabel;
                TextView roverPDOPLabel = (TextView) view.findViewById(missingId);
                if (roverPDOPLabel == null) {
                    break lookup;
                }
                missingId = R.id.roverPositioningMode;
                TextView roverPositioningMode = (TextView) view.findViewById(missingId);
                if (roverPositioningMode == null) {
                    break lookup;
                }
                missingId = R.id.roverPositioningModeDivider;
                View roverPositioningModeDividerView = view.findViewById(missingId);
                if (roverPositioningModeDividerView == null) {
                    break lookup;
                }
                DividerBinding roverPositioningModeDivider = DividerBinding.bind(roverPositioningModeDividerView);
                missingId = R.id.roverPositioningModeLabel;
                TextView roverPositioningModeLabel = (TextView) view.findViewById(missingId);
                if (roverPositioningModeLabel == null) {
                    break lookup;
                }
                missingId = R.id.roverSatellites;
                TextView roverSatellites = (TextView) view.findViewById(missingId);
                if (roverSatellites == null) {
                    break lookup;
                }
                missingId = R.id.roverSatellitesDivider;
                View roverSatellitesDividerView = view.findViewById(missingId);
                if (roverSatellitesDividerView == null) {
                    break lookup;
                }
                DividerBinding roverSatellitesDivider = DividerBinding.bind(roverSatellitesDividerView);
                missingId = R.id.roverSatellitesLabel;
                TextView roverSatellitesLabel = (TextView) view.findViewById(missingId);
                if (roverSatellitesLabel == null) {
                    break lookup;
                }
                missingId = R.id.roverSolution;
                TextView roverSolution = (TextView) view.findViewById(missingId);
                if (roverSolution == null) {
                    break lookup;
                }
                missingId = R.id.roverSolutionDivider;
                View roverSolutionDividerView = view.findViewById(missingId);
                if (roverSolutionDividerView == null) {
                    break lookup;
                }
                DividerBinding roverSolutionDivider = DividerBinding.bind(roverSolutionDividerView);
                missingId = R.id.roverSolutionLabel;
                TextView roverSolutionLabel = (TextView) view.findViewById(missingId);
                if (roverSolutionLabel == null) {
                    break lookup;
                }
                missingId = R.id.roverVerticalAccuracy;
                TextView roverVerticalAccuracy = (TextView) view.findViewById(missingId);
                if (roverVerticalAccuracy == null) {
                    break lookup;
                }
                missingId = R.id.roverVerticalAccuracyLabel;
                TextView roverVerticalAccuracyLabel = (TextView) view.findViewById(missingId);
                if (roverVerticalAccuracyLabel == null) {
                    break lookup;
                }
                missingId = R.id.statusBarTapHint;
                TextView statusBarTapHint = (TextView) view.findViewById(missingId);
                if (statusBarTapHint == null) {
                    break lookup;
                }
                missingId = R.id.statusBarTapHintButton;
                ImageButton statusBarTapHintButton = (ImageButton) view.findViewById(missingId);
                if (statusBarTapHintButton == null) {
                    break lookup;
                }
                missingId = R.id.statusBarTapHintContainer;
                ConstraintLayout statusBarTapHintContainer = (ConstraintLayout) view.findViewById(missingId);
                if (statusBarTapHintContainer == null) {
                    break lookup;
                }
                missingId = R.id.statusOverviewBackgroundFade;
                FrameLayout statusOverviewBackgroundFade = (FrameLayout) view.findViewById(missingId);
                if (statusOverviewBackgroundFade == null) {
                    break lookup;
                }
                missingId = R.id.statusOverviewBottomSheet;
                ConstraintLayout statusOverviewBottomSheet = (ConstraintLayout) view.findViewById(missingId);
                if (statusOverviewBottomSheet == null) {
                    break lookup;
                }
                // Casting the passed view to CoordinatorLayout throws ClassCastException if the
                // root of the inflated layout is a different type.
                CoordinatorLayout root = (CoordinatorLayout) view;
                missingId = R.id.statusOverviewDragView;
                BottomSheetArrow statusOverviewDragView = (BottomSheetArrow) view.findViewById(missingId);
                if (statusOverviewDragView == null) {
                    break lookup;
                }
                missingId = R.id.title;
                TextView title = (TextView) view.findViewById(missingId);
                if (title == null) {
                    break lookup;
                }
                missingId = R.id.titleDivider;
                View titleDivider = view.findViewById(missingId);
                if (titleDivider == null) {
                    break lookup;
                }
                // Arguments are positional and must match the ReceiverInfoBinding constructor's
                // parameter order exactly; root is passed first and again near the end.
                return new ReceiverInfoBinding(root, ageOfDifferentialDivider, ageOfDifferentialLabel, baseAgeOfDifferential,
                        baseContainer, baseCoordinate1, baseCoordinate2, baseCoordinate3, baseCoordinatesTitle,
                        baseGuidelineEnd, baseGuidelineStart, baseSatellites, baseSatellitesDivider,
                        baseSatellitesLabel, baselineDivider, baselineLabel, baselineValue, coordinate1,
                        coordinate2, coordinate3, correctionInputIsOffHint, correctionsTitle, deviceStatusSectionDivider,
                        fullStatusOverviewContent, guidelineEnd, guidelineStart, roverARRatio,
                        roverARRatioDivider, roverARRatioGroup, roverARRatioLabel, roverContainer, roverCoordinatesTitle,
                        roverEstimatedAccuracyDivider, roverEstimatedAccuracyTitle, roverHorizontalAccuracy, roverHorizontalAccuracyLabel, roverPDOP,
                        roverPDOPDivider, roverPDOPLabel, roverPositioningMode, roverPositioningModeDivider, roverPositioningModeLabel,
                        roverSatellites, roverSatellitesDivider, roverSatellitesLabel, roverSolution, roverSolutionDivider,
                        roverSolutionLabel, roverVerticalAccuracy, roverVerticalAccuracyLabel, statusBarTapHint, statusBarTapHintButton,
                        statusBarTapHintContainer, statusOverviewBackgroundFade, statusOverviewBottomSheet, root,
                        statusOverviewDragView, title, titleDivider);
            }
            // Resources.getResourceName returns the full package:type/entry name and throws
            // Resources.NotFoundException if the id cannot be resolved.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        /**
         * Arity 1, the ReceiverInfoBinding class as owner, and the name and signature of the bind
         * function.
         */
        public BindingFactory() {
            super(1, ReceiverInfoBinding.class, "bind",
                    "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentStatusOverviewBottomSheetBinding;",
                    0);
        }
    }
}

/*
 * Drives a screen offering a simple and a full system report with a generate button. It feeds user
 * actions to a SystemReportViewModel and renders the view model's states. The constructor sets up
 * lazy creation of the view model and a FileSaver, the view binding delegate and three event
 * relays. onViewCreated fills in the two report items and wires their clicks. n0 subscribes to
 * states and binds a merged event stream into the view model, and o0 undoes that setup. The
 * generating flag decides whether a back press emits a cancel event.
 */
package com.rentevik.reachview3;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;
import com.rentevik.reachview3.ui.main.MainActivity;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.Unit;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class SystemReportFragment2 extends BaseFragment implements BackPressHandler {
    /**
     * Property reference used as the key when asking viewBindingDelegate for the binding; its
     * single entry is the viewBinding property.
     */
    public static final KProperty[] delegates = {PropertyReferences.create(SystemReportFragment2.class, "viewBinding", "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentDeviceSettingsSystemReportBinding;", 0)};
    public static final Companion Companion = new Companion(null);
    /**
     * Holds the state subscription made in n0; o0 clears it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Read by handleBackPress: while true, back presses are consumed without emitting Cancel.
     */
    public boolean generating;
    public boolean started;
    /**
     * Carries the Cancel events from handleBackPress into the view model's merged input.
     */
    public final EventChannel2<UiEvent2> backRelay;
    /**
     * Merged into the view model's input in n0 as it is, without mapping.
     */
    public final EventChannel2<UiEvent2> generateRelay;
    /**
     * Its Unit events pass through StateChangeMapper before reaching the view model.
     */
    public final EventChannel2<Unit> stateRelay;
    public final FragmentViewBindingDelegate viewBindingDelegate;
    /**
     * Creates the view model on the first getViewModel call, using the storeOwner supplier built
     * in the constructor.
     */
    public final Lazy viewModelLazy;
    /**
     * On first access, resolves a FileSaver from MainActivity's engine, passing parameters built
     * around this fragment.
     */
    public final Lazy systemReportService;

    public SystemReportFragment2() {
        super(R.layout.fragment_device_settings_system_report, false, 2);
        // Wraps l() and this fragment in a ViewModelStoreHolder, which the view model lookup
        // receives as its store owner.
        final Function0 storeOwner = new Function0() {
            @Override
            public final Object invoke() {
                return new ViewModelStoreHolder(SystemReportFragment2.this.l(), SystemReportFragment2.this);
            }
        };

        this.viewModelLazy = CollectionUtils.lazyWithMode(LazyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return CollectionSizeKt.getViewModel(SystemReportFragment2.this, null, null, storeOwner, KotlinClasses.of(SystemReportViewModel.class), null);
            }
        });
        final BindingFactory viewBindingFactory = BindingFactory.INSTANCE;

        // BindingFactory turns the fragment's root view into the binding, and getBinding reads
        // that binding through this delegate.
        this.viewBindingDelegate = new FragmentViewBindingDelegate(this, viewBindingFactory);
        this.systemReportService = CollectionUtils.lazy(new Function0() {
            @Override
            public final FileSaver invoke() {
                ScopeOwner scopeOwner = (MainActivity) v0();
                ReportServiceParameters parameters = new ReportServiceParameters(SystemReportFragment2.this);

                return (FileSaver) scopeOwner.getEngine().get(KotlinClasses.of(FileSaver.class), null, parameters);
            }
        });
        // The relays are created here, so they already exist when n0 merges them into the view
        // model input.
        this.stateRelay = new EventChannel2<>();
        this.generateRelay = new EventChannel2<>();
        this.backRelay = new EventChannel2<>();
    }

    public final SystemReportViewModel getViewModel() {
        return (SystemReportViewModel) viewModelLazy.getValue();
    }

    /**
     * Sets the checked state. When animate is false, jumpDrawablesToCurrentState makes the button
     * show the new state at once instead of animating to it.
     */
    public final void setButtonChecked(RadioButton $this$setButtonChecked, boolean checked, boolean animate) {
        $this$setButtonChecked.setChecked(checked);
        if (!animate) {
            $this$setButtonChecked.jumpDrawablesToCurrentState();
        }
    }

    public final void updateProgress(int messageId, int progressValue) {
        // Formats the label from the messageId string with progressValue as its format argument,
        // then moves the bar to the same value.
        getBinding().systemReportProgressLabel.setText(A().getString(messageId, progressValue));
        ProgressBar systemReportProgressIndicator = getBinding().progressBar;
        // setProgress(int, boolean) exists from API 24, so older devices get the call without
        // animation.
        if (Build.VERSION.SDK_INT >= 24) {
            systemReportProgressIndicator.setProgress(progressValue, true);
        } else {
            systemReportProgressIndicator.setProgress(progressValue);
        }
    }

    @Override
    public boolean handleBackPress() {
        if (!this.generating) {
            this.backRelay.emit(UiEvent2.Cancel.INSTANCE);
        }

        return true;
    }

    public final FragmentDeviceSettingsSystemReportBinding getBinding() {
        return (FragmentDeviceSettingsSystemReportBinding) this.viewBindingDelegate.getBinding(this, delegates[0]);
    }

    @Override
    public void n0() {
        // Sets mCalled, the flag the Fragment base class checks to confirm that a lifecycle method
        // ran.
        mCalled = true;
        // This registration is undone by the unregister call in o0.
        CollectionUtils.register(this);
        disposables.add(getViewModel().states.observeOn(UiSchedulers.mainThread()).subscribe(new ConsumerAdapter(new SystemReportRenderFunction(this)), Actions.ERROR_CONSUMER, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER));
        ReducerBase viewModel = getViewModel();
        // The merged stream carries a single Dismiss event from EventStream.just, the generate
        // relay, the mapped state relay, generate-button clicks throttled with a 300 ms window and
        // mapped by GenerateClickMapper, and back events.
        viewModel.bindEvents(EventStream.merge(Arrays.asList(new EventStream[]{
                EventStream.just(UiEvent2.Dismiss.INSTANCE),
                generateRelay,
                stateRelay.map(StateChangeMapper.INSTANCE),
                new ClickObservable(getBinding().generateSystemReportButton).throttle(300L, TimeUnit.MILLISECONDS).map(GenerateClickMapper.INSTANCE),
                backRelay})));
    }

    @Override
    public void o0() {
        disposables.clear();
        getViewModel().disposables.clear();
        CollectionUtils.unregister(this);
        mCalled = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentDeviceSettingsSystemReportBinding binding = getBinding();
        ReportItemBinding simpleSystemReportItem = binding.simpleSystemReportItem;
        simpleSystemReportItem.title.setText(R.string.system_report_simple);
        simpleSystemReportItem.hint.setText(R.string.system_report_simple_hint);
        simpleSystemReportItem.root.setOnClickListener(new ModeClickListener(0, this));
        ReportItemBinding fullSystemReportItem = binding.fullSystemReportItem;
        fullSystemReportItem.title.setText(R.string.system_report_full);
        fullSystemReportItem.hint.setText(R.string.system_report_full_hint);
        fullSystemReportItem.root.setOnClickListener(new ModeClickListener(1, this));
        // The on-screen back arrow goes through handleBackPress, so it follows the same generating
        // rule as other back presses.
        binding.backArrow.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                handleBackPress();
            }
        });
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Finds each required view in a fixed order. missingId is set to each view's id just before
     * that view is looked up, so the first absent view is the one reported.
     */
    public static final class BindingFactory extends FunctionReferenceImpl implements Consumer1 {
        public static final BindingFactory INSTANCE = new BindingFactory();

        @Override
        public Object apply(Object o) {
            View view = (View) o;
            int missingId = R.id.actionBar;
            ConstraintLayout actionBar = (ConstraintLayout) view.findViewById(R.id.actionBar);
            if (actionBar != null) {
                missingId = R.id.backArrow;
                ImageButton backArrow = (ImageButton) view.findViewById(R.id.backArrow);
                if (backArrow != null) {
                    missingId = R.id.fullSystemReportItem;
                    View fullItemView = view.findViewById(R.id.fullSystemReportItem);
                    if (fullItemView != null) {
                        ReportItemBinding fullSystemReportItem = ReportItemBinding.bind(fullItemView);
                        missingId = R.id.generateSystemReportButton;
                        TextView generateSystemReportButton = (TextView) view.findViewById(R.id.generateSystemReportButton);
                        if (generateSystemReportButton != null) {
                            missingId = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
                            if (progressBar != null) {
                                missingId = R.id.progressBarContainer;
                                FrameLayout progressBarContainer = (FrameLayout) view.findViewById(R.id.progressBarContainer);
                                if (progressBarContainer != null) {
                                    missingId = R.id.progressGroup;
                                    Group progressGroup = (Group) view.findViewById(R.id.progressGroup);
                                    if (progressGroup != null) {
                                        missingId = R.id.radioButtonsHoverView;
                                        FrameLayout radioButtonsHoverView = (FrameLayout) view.findViewById(R.id.radioButtonsHoverView);
                                        if (radioButtonsHoverView != null) {
                                            missingId = R.id.simpleSystemReportItem;
                                            View simpleItemView = view.findViewById(R.id.simpleSystemReportItem);
                                            if (simpleItemView != null) {
                                                ReportItemBinding simpleSystemReportItem = ReportItemBinding.bind(simpleItemView);
                                                missingId = R.id.systemReportProgressLabel;
                                                TextView systemReportProgressLabel = (TextView) view.findViewById(R.id.systemReportProgressLabel);
                                                if (systemReportProgressLabel != null) {
                                                    // The root view is cast once and passed to the
                                                    // binding both as its root and as a later layout
                                                    // argument.
                                                    CoordinatorLayout rootLayout = (CoordinatorLayout) view;
                                                    missingId = R.id.title;
                                                    TextView title = (TextView) view.findViewById(R.id.title);
                                                    if (title != null) {
                                                        return new FragmentDeviceSettingsSystemReportBinding(rootLayout, actionBar, backArrow, fullSystemReportItem, generateSystemReportButton, progressBar, progressBarContainer, progressGroup, radioButtonsHoverView, simpleSystemReportItem, systemReportProgressLabel, rootLayout, title);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // For example, if the progress bar is absent, missingId is still R.id.progressBar and
            // the message ends with that view's resource name.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public BindingFactory() {
            // Records an arity of one and names the binding class's bind(View) method as the
            // referenced target.
            super(1, FragmentDeviceSettingsSystemReportBinding.class, "bind", "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentDeviceSettingsSystemReportBinding;", 0);
        }
    }
}

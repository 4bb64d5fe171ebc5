/*
 * Drives a bottom sheet whose user intents go to a GridDownloadViewModel. Factory packs a CRS
 * type, up to three authority name/code pairs and a corruption flag into the argument bundle, and
 * p0 reads them back and wires the close button and back key. n0 subscribes a render function to
 * the view model's states and hands the view model one merged intent stream: an initial
 * DefaultResult from those arguments, throttled clicks on download and tryAgain, and events pushed
 * onto the local channel. o0 clears both the sheet's and the view model's subscriptions. Taps
 * outside, the back key and back presses all route to handleBackPress, which acts only in the
 * loading or success state.
 */
package com.rentevik.reachview3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import kotlin.reflect.KProperty;
import kotlin.Lazy;

public final class GridDownloadBottomSheet extends BottomSheetFragment implements BackPressHandler, ContextHolder {
    /**
     * Property reference that getViewBinding passes to the delegate with each binding request.
     */
    public static final KProperty[] DELEGATED_PROPERTIES = {StringBuilders.propertyReference(GridDownloadBottomSheet.class, "viewBinding", "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentGridDownloadBottomSheetBinding;", 0)};
    public static final Factory Companion = new Factory(null);
    /**
     * Not thread-safe lazy (LazyMode.NONE); the view model is resolved on the first getViewModel
     * call.
     */
    public final Lazy viewModelLazy;
    /**
     * Builds the binding with Binder.INSTANCE when getViewBinding asks for it.
     */
    public final FragmentViewBindingDelegate viewBindingDelegate;
    /**
     * Holds the state subscription made in n0; o0 clears it.
     */
    public final CompositeDisposable disposables;
    /**
     * Local intent channel, merged into the view model's input in n0. The close button pushes
     * EmptyResultA into it.
     */
    public final EventChannel2<SealedResult> events;
    /**
     * Synchronized lazy lookup of a channel qualified by the name "EventBusGridDownloadCompleted".
     */
    public final Lazy eventBus;
    public boolean isGridCorrupted;
    public ActionType crsType;
    /**
     * Starts as loading. handleBackPress decides from this value whether to act.
     */
    public ResultState state;
    public NamePair authority;
    public NamePair verticalAuthority;
    public NamePair sourceAuthority;
    public CrsDownloadMessageFormatter messageFormatter;

    public static final class Factory {
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        // Applies the default arguments selected by the bits of mask
        public static GridDownloadBottomSheet createDefault(Factory factory, ActionType crsType, String authorityName, String authorityCode, String verticalAuthorityName, String verticalAuthorityCode, String sourceAuthorityName, String sourceAuthorityCode, boolean isGridCorrupted, int mask) {
            // For example, mask 0x86 nulls the authority name and code and forces isGridCorrupted
            // to false; every other argument passes through unchanged.
            int sourceNameMask = mask & 0x20;
            int sourceCodeMask = mask & 0x40;
            // Bit 2 nulls the authority name and bit 4 its code. Bits 8 and 0x10 null the vertical
            // pair, and bit 0x80 forces isGridCorrupted to false. Bits 0x20 and 0x40 null the
            // source authority name and code.
            return factory.newInstance(crsType, (mask & 2) != 0 ? null : authorityName, (mask & 4) != 0 ? null : authorityCode,
                    (mask & 8) != 0 ? null : verticalAuthorityName, (mask & 0x10) != 0 ? null : verticalAuthorityCode,
                    sourceNameMask != 0 ? null : sourceAuthorityName, sourceCodeMask != 0 ? null : sourceAuthorityCode,
                    (mask & 0x80) != 0 ? false : isGridCorrupted);
        }

        /**
         * Each value is stored under the same key that p0 reads back, so a key changed on one side
         * alone silently loses that value.
         */
        public final GridDownloadBottomSheet newInstance(ActionType crsType, String authorityName, String authorityCode, String verticalAuthorityName, String verticalAuthorityCode, String sourceAuthorityName, String sourceAuthorityCode, boolean isGridCorrupted) {
            GridDownloadBottomSheet gridDownloadBottomSheet = new GridDownloadBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putBoolean("Is grid corrupted", isGridCorrupted);
            bundle.putString("CRS authority name", authorityName);
            bundle.putString("CRS authority code", authorityCode);
            bundle.putString("CRS vertical authority name", verticalAuthorityName);
            bundle.putString("CRS vertical authority code", verticalAuthorityCode);
            bundle.putString("CRS source authority name", sourceAuthorityName);
            bundle.putString("CRS source authority code", sourceAuthorityCode);
            bundle.putParcelable("CRS type", crsType);
            // The bundle goes to B0 before the sheet is returned.
            gridDownloadBottomSheet.B0(bundle);
            return gridDownloadBottomSheet;
        }
    }

    public GridDownloadBottomSheet() {
        super(false, 1);
        OwnerProducer ownerProducer = new OwnerProducer(this);
        // The lazy's provider receives only this fragment and ownerProducer; every other slot is
        // null.
        this.viewModelLazy = CollectionUtils.lazy(LazyMode.NONE, new ViewModelProvider(this, null, null, ownerProducer, null));
        this.viewBindingDelegate = new FragmentViewBindingDelegate(this, Binder.INSTANCE);
        this.disposables = new CompositeDisposable();
        this.events = new EventChannel2<>();
        // The channel is qualified by this name, and this sheet is the ContextHolder whose engine
        // resolves it.
        this.eventBus = CollectionUtils.lazy(LazyMode.SYNCHRONIZED, new EventBusProvider(this, this, new NamedValue("EventBusGridDownloadCompleted"), null));
        this.state = ResultState.LoadingState.INSTANCE;
    }

    @Override
    public void L(Bundle bundle) {
        super.L(bundle);
        // After the base call, clicks on the window's touch_outside view go to handleBackPress, so
        // a tap outside follows the same state rules as back.
        M0().getWindow().getDecorView().findViewById(R.id.touch_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GridDownloadBottomSheet.this.handleBackPress();
            }
        });
    }

    public final NamePair readAuthority(Bundle bundle, String nameKey, String codeKey) {
        String string = bundle.getString(nameKey);
        String string2 = bundle.getString(codeKey);
        // A pair is built only when both strings are present. A name without a code, or a code
        // without a name, gives null.
        if (string == null || string2 == null) {
            return null;
        }
        return new NamePair(string, string2);
    }

    @Override
    public View V(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false, so the inflated view is returned without being added to
        // viewGroup.
        return layoutInflater.inflate(R.layout.fragment_grid_download_bottom_sheet, viewGroup, false);
    }

    @Override
    public boolean handleBackPress() {
        // Q0 runs only in the loading or success state. In any other state nothing happens, yet
        // true is still returned, so the press always counts as handled.
        ResultState resultState = this.state;
        if (resultState instanceof ResultState.LoadingState) {
            Q0();
        } else if (resultState instanceof ResultState.SuccessState) {
            Q0();
        }
        return true;
    }

    @Override
    public void n0() {
        super.n0();
        CompositeDisposable compositeDisposable = this.disposables;
        // Each emitted state is passed to RenderFunction through FunctionConsumer; errors go to
        // Actions.ERROR_CONSUMER.
        ActionResult states = getViewModel().states;
        RenderFunction renderFunction = new RenderFunction(this);
        compositeDisposable.add(states.subscribe(new FunctionConsumer(renderFunction), Actions.ERROR_CONSUMER, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER));
        GridDownloadViewModel viewModel = getViewModel();
        ActionResult[] actionResultArr = new ActionResult[3];
        // Built from fields that p0 fills from the arguments, so p0 must run before this;
        // otherwise they are still null.
        actionResultArr[0] = ActionResult.just(new SealedResult.DefaultResult(this.authority, this.verticalAuthority, this.sourceAuthority, this.crsType));
        TextView textView = getViewBinding().download;
        ClickObservable clickObservable = new ClickObservable(textView);
        TextView textView2 = getViewBinding().tryAgain;
        ClickObservable clickObservable2 = new ClickObservable(textView2);
        // Fails at once if the tryAgain observable is null, before the merge.
        Equality.requireNonNull(clickObservable2, "other is null");
        // Clicks on both buttons share one stream with a 1000 ms throttle window, and each
        // surviving click is mapped by ToIdleResultFunction.
        actionResultArr[1] = ActionResult.merge(clickObservable, clickObservable2).throttle(1000L, TimeUnit.MILLISECONDS).map(ToIdleResultFunction.INSTANCE);
        actionResultArr[2] = this.events;
        // The three sources become one stream, so the view model sees the initial result, the
        // clicks and the local events on a single input.
        viewModel.processIntents(ActionResult.mergeAll(Arrays.asList(actionResultArr)));
    }

    @Override
    public void o0() {
        // Both subscription sets are cleared before the base call, so no render or intent handling
        // outlives this step.
        this.disposables.clear();
        getViewModel().disposables.clear();
        super.o0();
    }

    @Override
    public void p0(View view, Bundle bundle) {
        super.p0(view, bundle);
        // The formatter wraps the current binding, so it is created only after the view exists.
        this.messageFormatter = new CrsDownloadMessageFormatter(new DownloadViewHolder(getViewBinding()));
        getViewBinding().closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                // The event is pushed before Q0 runs, so the view model receives it from the close
                // button first.
                GridDownloadBottomSheet.this.events.onNext(SealedResult.EmptyResultA.INSTANCE);
                GridDownloadBottomSheet.this.Q0();
            }
        });
        Bundle arguments = getArguments();
        // With no arguments, every argument-backed field keeps its default: null authorities, a
        // null CRS type and false for corruption.
        if (arguments != null) {
            this.isGridCorrupted = arguments.getBoolean("Is grid corrupted", false);
            this.crsType = (ActionType) arguments.getParcelable("CRS type");
            // A bundle without a CRS type fails here and never reaches the authority reads.
            if (this.crsType == null) {
                throw new IllegalStateException("You provided wrong CRSType or didn't provide it all.");
            }
            this.authority = readAuthority(arguments, "CRS authority name", "CRS authority code");
            this.verticalAuthority = readAuthority(arguments, "CRS vertical authority name", "CRS vertical authority code");
            this.sourceAuthority = readAuthority(arguments, "CRS source authority name", "CRS source authority code");
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    // Key code 4 is KeyEvent.KEYCODE_BACK. Other keys return false, so their
                    // default handling continues.
                    if (keyCode != 4) {
                        return false;
                    }
                    GridDownloadBottomSheet.this.handleBackPress();
                    return true;
                }
            });
        }
    }

    public final FragmentGridDownloadBottomSheetBinding getViewBinding() {
        // The delegate builds the binding from the fragment and the property reference, using
        // Binder.INSTANCE.
        return (FragmentGridDownloadBottomSheetBinding) this.viewBindingDelegate.getBinding(this, DELEGATED_PROPERTIES[0]);
    }

    /** A sheet has no scope of its own: its lookups go to the root scope. */
    @Override
    public gw3 getEngine() {
        return KoinHelpers.koinOf(this).getRootScope();
    }

    public final GridDownloadViewModel getViewModel() {
        // The first call triggers the lazy ViewModelProvider resolution.
        return (GridDownloadViewModel) this.viewModelLazy.getValue();
    }
}

/*
 * A bottom sheet that drives an import through a PorterViewModel. Its arguments supply the project
 * id, the file Uri and an optional import format. onResume subscribes to the model's states and
 * feeds the model a Start intent merged with the intents emitted by the confirm button. onPause
 * clears both this fragment's subscriptions and the model's. A back press, the Back key and a tap
 * outside the sheet all route to handleBackPress, which closes the sheet unless the state is
 * InProgress.
 */
package com.rentevik.reachview3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;

import java.util.Arrays;
import kotlin.reflect.KProperty;
import kotlin.Lazy;

public final class PorterBottomSheetFragment extends BaseSheetFragment implements BackPressHandler {
    /**
     * This property reference is the key the view binding delegate receives in getViewBinding3.
     */
    public static final KProperty[] delegates = {StringBuilders.propertyReference(PorterBottomSheetFragment.class, "viewBinding", "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentPorterBottomSheetBinding;", 0)};
    public static final Companion Companion = new Companion(null);
    public Uri fileUri;
    public ImportRequest importFormat;
    public String projectId;
    /**
     * Carries Confirm intents from the confirm button. onResume merges them with the Start intent
     * into the stream handed to the view model.
     */
    public final EventChannel2<PorterIntent> intents;
    public final FragmentViewBindingDelegate viewBindingDelegate;
    public final Lazy viewModel;
    public final CompositeDisposable disposables;
    /**
     * Read by handleBackPress. While it is not InProgress, which includes null, a back press
     * dismisses the sheet.
     */
    public PorterState state;
    public final Lazy viewModelLazy;

    public PorterBottomSheetFragment() {
        super(false, 1);

        ViewModelOwnerFactory ownerFactory = new ViewModelOwnerFactory(this);

        // Nothing is resolved here. The view model is built through PorterSheetViewModelFactory on
        // the first getViewModel call.
        this.viewModel = CollectionUtils.lazy(LazyMode.NONE, new PorterSheetViewModelFactory(this, null, null, ownerFactory, null));
        this.viewBindingDelegate = new FragmentViewBindingDelegate(this, PorterSheetBinder.INSTANCE);
        this.viewModelLazy = CollectionUtils.lazy(LazyMode.SYNCHRONIZED, new PorterSheetDependencyFactory(this, this, null, null));
        this.disposables = new CompositeDisposable();
        this.intents = new EventChannel2<>();
    }

    public final FragmentPorterBottomSheetBinding getViewBinding3() {
        return (FragmentPorterBottomSheetBinding) this.viewBindingDelegate.getBinding(this, delegates[0]);
    }

    public final PorterViewModel getViewModel() {
        return (PorterViewModel) this.viewModel.getValue();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // requireDialog throws if there is no dialog. Taps on the touch_outside view go through
        // the same InProgress check instead of closing the sheet directly.
        Window win = requireDialog().getWindow();
        View touchOutside = win.getDecorView().findViewById(R.id.touch_outside);
        touchOutside.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PorterBottomSheetFragment.this.handleBackPress();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_porter_bottom_sheet, container, false);
    }

    @Override
    public boolean handleBackPress() {
        // The sheet stays open during an import. The method returns true in every case, so the
        // press always counts as handled.
        if (!(this.state instanceof PorterState.InProgress)) {
            dismissDialog();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        CompositeDisposable disposables = this.disposables;
        PorterViewModel viewModel = getViewModel();
        PorterStateHandler stateHandler = new PorterStateHandler(this);
        // Subscriptions are added on every resume and cleared on pause, so a resume after a pause
        // resubscribes and sends a new Start intent.
        disposables.add(viewModel.states.subscribe(new PorterStateConsumer(stateHandler), Actions.ON_ERROR, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER));
        getViewModel().processIntents(ActionResult.merge(Arrays.asList(
                ActionResult.just(new PorterIntent.Start(this.projectId, this.fileUri, this.importFormat)),
                intents
        )));
    }

    @Override
    public void onPause() {
        this.disposables.clear();
        getViewModel().disposables.clear();
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, the three fields keep their current values, which are null on a fresh
        // fragment. A missing projectId becomes an empty string and a missing fileUri becomes
        // Uri.EMPTY. importFormat may stay null.
        Bundle args = getArguments();
        if (args != null) {
            String projectId = args.getString("projectId");
            if (projectId == null) {
                projectId = "";
            }
            this.projectId = projectId;
            Uri parcelable = (Uri) args.getParcelable("fileUri");
            if (parcelable == null) {
                parcelable = Uri.EMPTY;
            }
            this.fileUri = parcelable;
            this.importFormat = (ImportRequest) args.getParcelable("importFormat");
        }

        getViewBinding3().cancelButton.setOnClickListener(new PorterSheetClickListener(0, this));
        getViewBinding3().confirmButton.setOnClickListener(new PorterSheetClickListener(1, this));

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public final boolean onKey(DialogInterface unused, int type, KeyEvent keyEvent) {
                    // The key code is checked, not the key action, so both the press and the
                    // release of Back reach handleBackPress. Other keys are left to the dialog.
                    if (type != KeyEvent.KEYCODE_BACK) {
                        return false;
                    }

                    PorterBottomSheetFragment.this.handleBackPress();
                    return true;
                }
            });
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker pb) {

        }

        /**
         * importFormat is put into the bundle only when it is non-null; otherwise onViewCreated
         * reads it back as null.
         */
        public final PorterBottomSheetFragment newInstance(String projectId, Uri fileUri, ImportRequest importFormat) {
            PorterBottomSheetFragment fragment = new PorterBottomSheetFragment();
            Bundle bundle = new Bundle();
            bundle.putString("projectId", projectId);
            bundle.putParcelable("fileUri", fileUri);
            if (importFormat != null) {
                bundle.putParcelable("importFormat", importFormat);
            }
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}

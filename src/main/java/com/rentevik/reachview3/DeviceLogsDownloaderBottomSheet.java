/*
 * Bottom sheet that drives a device-log download through DeviceLogsViewModel and shows its states.
 * onViewCreated copies the URL and file name from the fragment arguments. onStart, which the
 * fragment lifecycle runs after onViewCreated, subscribes to the view model's state on the main
 * thread. It then hands the view model one merged stream: a Download event built from those two
 * values, plus the Close events that the back press or either close button emit on eventSubject.
 * onStop clears both this sheet's subscriptions and the view model's disposables, so each restart
 * sends a fresh Download event.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;
import com.rentevik.reachview3.ui.main.MainActivity;

import java.util.Arrays;
import java.util.List;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DeviceLogsDownloaderBottomSheet extends BaseBottomSheetFragment implements
        BackPressHandler2,
        BackPressHandler {
    /**
     * Resolved on first getValue by RepositoryProvider from the hosting activity's scope; the host
     * must be a MainActivity, or the cast in invoke throws ClassCastException.
     */
    public final LazyValue repositoryLazy;
    public final LazyValue viewModelLazy;
    /**
     * Builds the binding with ViewBinder and is read through getViewBinding with the property
     * reference at viewBindingDelegates[0].
     */
    public final FragmentViewBindingDelegate viewBindingDelegate;
    public final DisposableGroup disposables;
    /**
     * Carries the Close events from handleBackPress and both close buttons; onStart merges it into
     * the stream the view model processes.
     */
    public final EventChannel2<DeviceLogsEvent> eventSubject;

    /**
     * Both start empty, so the Download event built in onStart never carries null, even when no
     * arguments were given.
     */
    public String url;
    public String fileName;

    public static final Companion Companion = new Companion(null);

    /**
     * A single property reference named viewBinding, passed at index 0 to the delegate in
     * getViewBinding.
     */
    public static final ReflectedProperty[] viewBindingDelegates =
            new ReflectedProperty[]{StringBuilders.propertyReference(
                    DeviceLogsDownloaderBottomSheet.class, "viewBinding",
                    "getViewBinding()Lcom/rentevik/reachview3/databinding" +
                            "/FragmentDeviceLogsDownloaderBottomSheetBinding;", 0)
            };

    public DeviceLogsDownloaderBottomSheet() {
        super(false, 1);

        ViewModelInitializer initializer = new ViewModelInitializer(this, null, null, new ViewModelOwnerProducer(this), null);
        // The view model is resolved only on the first getViewModel call, through
        // ViewModelInitializer with this fragment wrapped as owner producer.
        this.viewModelLazy = CollectionUtils.lazyWithMode(LazyMode.NONE, initializer);

        this.viewBindingDelegate =
                new FragmentViewBindingDelegate(this, ViewBinder.INSTANCE);

        final class RepositoryProvider extends LambdaBase implements NoArgFunction {

            @Override
            public final Object invoke() {
                ScopeHolder activity =
                        (MainActivity) DeviceLogsDownloaderBottomSheet.this.requireActivity();
                DeviceLogsParams params = new DeviceLogsParams(this);

                // The repository is looked up by its class in the activity's scope with no
                // qualifier, and DeviceLogsParams wrapping this provider is passed as parameters.
                return (DeviceLogsRepository) activity.getScope().get(
                        ClassReflection.kotlinClass(DeviceLogsRepository.class), null, params);
            }

            public RepositoryProvider() {
                super(0);
            }
        }
        this.repositoryLazy = CollectionUtils.lazy(new RepositoryProvider());
        this.disposables = new DisposableGroup();
        this.eventSubject = new EventChannel2<>();

        this.url = "";
        this.fileName = "";

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int id =
                R.layout.fragment_device_logs_downloader_bottom_sheet;
        // Inflates without attaching to container, because the fragment machinery adds the
        // returned view itself.
        return inflater.inflate(id, container, false);
    }

    @Override
    public boolean handleBackPress() {
        // Close is emitted before dismissing, the same order the close buttons use; returning true
        // reports the back press as consumed.
        eventSubject.emit(DeviceLogsEvent.Close.INSTANCE);
        dismiss();
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();

        DisposableGroup group = disposables;
        // States are observed on the main thread, so DeviceLogsStateHandler runs on the UI thread.
        EventStream states = getViewModel().state.observeOn(SchedulerProvider.mainThread());
        DeviceLogsStateHandler stateHandler = new DeviceLogsStateHandler(this);
        // Held in disposables so onStop cancels it; each onStart subscribes again.
        group.add(states.subscribe(new DeviceLogsStateConsumer(stateHandler), DefaultCallbacks.onErrorMissing,
                DefaultCallbacks.emptyAction, DefaultCallbacks.emptyConsumer));

        // Built from url and fileName as they stand at this call; because onStart runs on every
        // restart, each restart sends a new Download event.
        EventStream downloadEvent = EventStream.just(new DeviceLogsEvent.Download(url, fileName));

        // The Download stream is listed first and eventSubject second; the merged stream is handed
        // to the view model in one call.
        List list = Arrays.asList(new EventStream[]{downloadEvent, eventSubject});
        getViewModel().processEvents(CollectionUtils.merge(list));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the state subscription made in onStart.
        disposables.clear();
        // Also clears the view model's own disposables when the sheet stops; the next onStart
        // calls processEvents again with a new merged stream.
        getViewModel().disposables.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Indexes 0 and 1 pick the two branches of DownloadClickListener; both emit Close and then
        // dismiss.
        getViewBinding().closeDownloadLayout.setOnClickListener(
                new DownloadClickListener(0, this));
        getViewBinding().closeErrorLayout.setOnClickListener(
                new DownloadClickListener(1, this));
        Bundle args = this.arguments;
        // Without arguments, url and fileName keep their current values, which are empty until
        // set.
        if (args != null) {
            // These keys must match the ones the caller puts into the arguments; a missing key
            // yields an empty string instead of null.
            String value = args.getString("bottom sheet url");
            if (value == null) value = "";
            this.url = value;
            value = args.getString("bottom sheet file name");
            if (value == null) value = "";
            this.fileName = value;
        }

    }

    public final FragmentDeviceLogsDownloaderBottomSheetBinding getViewBinding() {
        Object binding =
                viewBindingDelegate.getBinding(this, viewBindingDelegates[0]);

        return (FragmentDeviceLogsDownloaderBottomSheetBinding) binding;
    }

    public final DeviceLogsViewModel getViewModel() {
        return (DeviceLogsViewModel) viewModelLazy.getValue();
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }
    }

        /**
         * Binds the inflated root by looking up eight child views in a fixed order and, when all
         * exist, wrapping them with the root cast to FrameLayout.
         */
        public static final class ViewBinder extends FunctionRef implements Consumer1 {
            public static final ViewBinder INSTANCE = new ViewBinder();

            public ViewBinder() {
                super(1, FragmentDeviceLogsDownloaderBottomSheetBinding.class, "bind", "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentDeviceLogsDownloaderBottomSheetBinding;", 0);
            }

            @Override
            public Object apply(Object target) {
                View root = (View) target;
                // missingId moves forward before each lookup, so after a failure it names the
                // first view not found; for example, if closeDownloadLayout exists but
                // closeErrorLayout does not, the message names closeErrorLayout.
                int missingId = R.id.closeDownloadLayout;
                ImageView closeDownloadLayout;

                if ((closeDownloadLayout = (ImageView) root.findViewById(R.id.closeDownloadLayout)) != null) {
                    missingId = R.id.closeErrorLayout;
                    ImageView closeErrorLayout;

                    if ((closeErrorLayout = (ImageView) root.findViewById(R.id.closeErrorLayout)) != null) {
                        missingId = R.id.downloadLayout;
                        ConstraintLayout downloadLayout;

                        if ((downloadLayout = (ConstraintLayout) root.findViewById(R.id.downloadLayout)) != null) {
                            missingId = R.id.errorImage;
                            ImageView errorImage;

                            if ((errorImage = (ImageView) root.findViewById(R.id.errorImage)) != null) {
                                missingId = R.id.errorLayout;
                                ConstraintLayout errorLayout;

                                if ((errorLayout = (ConstraintLayout) root.findViewById(R.id.errorLayout)) != null) {
                                    missingId = R.id.errorMessage;
                                    TextView errorMessage;

                                    if ((errorMessage = (TextView) root.findViewById(R.id.errorMessage)) != null) {
                                        missingId = R.id.message;
                                        TextView message;

                                        if ((message = (TextView) root.findViewById(R.id.message)) != null) {
                                            missingId = R.id.progressBar;
                                            ProgressBar progressBar;

                                            if ((progressBar = (ProgressBar) root.findViewById(R.id.progressBar)) != null) {
                                                return new FragmentDeviceLogsDownloaderBottomSheetBinding(
                                                        (FrameLayout) root, closeDownloadLayout, closeErrorLayout,
                                                        downloadLayout, errorImage, errorLayout, errorMessage,
                                                        message, progressBar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Turns the ID into its resource name for the message; the chain stops at the
                // first missing view, so later views are never checked.
                String resourceName = root.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        /**
         * Resolves DeviceLogsViewModel through CollectionUtils.resolveViewModel each time it is
         * invoked; the lazy built in the constructor calls it to produce the view model on first
         * use.
         */
        public static final class ViewModelInitializer extends LambdaBase implements NoArgFunction {
            public final BaseBottomSheetFragment fragment;
            public final ValueProvider provider;
            public final NoArgFunction parameters;
            public final NoArgFunction ownerProducer;
            public final NoArgFunction extras;

            @Override
            public Object invoke() {
                BaseBottomSheetFragment targetFragment = fragment;
                ValueProvider targetProvider = provider;
                NoArgFunction targetParameters = parameters;
                NoArgFunction targetOwnerProducer = ownerProducer;
                NoArgFunction targetExtras = extras;

                // Only the target class is chosen here; everything else is forwarded as stored.
                return CollectionUtils.resolveViewModel(targetFragment, targetProvider, targetParameters, targetOwnerProducer,
                        ClassReflection.kotlinClass(DeviceLogsViewModel.class), targetExtras);
            }

            public ViewModelInitializer(BaseBottomSheetFragment fragment, ValueProvider provider, NoArgFunction parameters, NoArgFunction ownerProducer, NoArgFunction extras) {
                super(0);
                // Only the fragment and the owner producer are kept; the other parts are always null.
                this.fragment = fragment;
                this.provider = null;
                this.parameters = null;
                this.ownerProducer = ownerProducer;
                this.extras = null;
            }
        }
}

/*
 * Shows, in a WebView, the page chosen by the parcelable in the fragment's arguments, with a close
 * icon in the action bar. onViewCreated reads the page type, sets the title and configures the
 * WebView. onStart subscribes to the view model's events on the UI scheduler and binds the view
 * model to a stream: first an OpenUrlAction, then user actions from actionRelay. onStop clears
 * both sets of disposables. Back and home presses emit a CloseAction into the relay rather than
 * leaving the screen directly.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;

import java.util.Arrays;

public final class WebViewFragment extends BaseFragment implements BackPressHandler2, BackPressHandler {
    /**
     * Property reference passed as the key when getBinding asks the delegate for the view binding.
     */
    public static final PropertyRef[] viewBindingProperties = {ReflectionHelpers.property(WebViewFragment.class, "viewBinding", "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentWebviewBinding;", 0)};
    public static final Companion Companion = new Companion(null);
    /**
     * Carries user actions such as CloseAction into the stream bound to the view model in onStart.
     */
    public final EventRelay<WebViewAction> actionRelay = new EventRelay<>();
    public final FragmentViewBindingDelegate binding = new FragmentViewBindingDelegate(this, BindingInflater.INSTANCE);
    public String currentUrl = "";
    public final DisposableBag disposables = new DisposableBag();
    public SettingsItem2 webViewType;
    /**
     * Resolved on the first getViewModel call through ViewModelProviderLambda, then reused for the
     * fragment's lifetime.
     */
    public final LazyValue viewModel = CollectionUtils.lazyOf(LazyMode.NONE, new ViewModelProviderLambda(this, null, null, new ViewModelFactoryLambda(this), null));

    public static final class BindingInflater extends FunctionRef implements Consumer1 {
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            super(1, FragmentWebviewBinding.class, "bind", "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentWebviewBinding;", 0);
        }

        @Override
        public Object apply(Object obj) {
            // A null root throws at once. The root is then cast directly to WebView, so the
            // layout's root view must be the WebView itself; it is passed as both the binding's
            // root and its webView.
            View rootView = (View) obj;
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            WebView webView = (WebView) rootView;
            return new FragmentWebviewBinding(webView, webView);
        }
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }
    }

    public static final class ViewModelFactoryLambda extends LambdaBase implements Supplier0 {
        public final BaseFragment $this_viewModelFactory;

        public ViewModelFactoryLambda(BaseFragment baseFragment) {
            super(0);
            this.$this_viewModelFactory = baseFragment;
        }

        @Override
        public Object invoke() {
            // Builds the owner from this fragment's own ViewModelStore, so the view model is kept
            // with the fragment rather than its activity.
            BaseFragment baseFragment = this.$this_viewModelFactory;
            return new ViewModelOwnerHolder(baseFragment.getViewModelStore(), baseFragment);
        }
    }

    // Resolves the fragment's view model when the lazy value is first read.
    public static final class ViewModelProviderLambda extends LambdaBase implements Supplier0 {
        public final ScopeQualifier $qualifier;
        public final BaseFragment $this_viewModel;
        public final Supplier0 extrasProducer;
        public final Supplier0 ownerProducer;
        public final Supplier0 storeProducer;

        public ViewModelProviderLambda(BaseFragment fragment, ScopeQualifier qualifier, Supplier0 storeSupplier, Supplier0 ownerSupplier, Supplier0 extrasSupplier) {
            super(0);
            this.$this_viewModel = fragment;
            // Only ownerSupplier is kept; the qualifier, store and extras fields are set to null
            // whatever is passed, so lookup relies on the owner from ViewModelFactoryLambda.
            this.$qualifier = null;
            this.storeProducer = null;
            this.ownerProducer = ownerSupplier;
            this.extrasProducer = null;
        }

        @Override
        public Object invoke() {
            return KoinHelpers.getViewModel(this.$this_viewModel, this.$qualifier, this.storeProducer, this.ownerProducer, ClassRefs.of(WebViewModel.class), this.extrasProducer);
        }
    }

    public WebViewFragment() {
        super(R.layout.fragment_webview, false, 2);
    }

    public final FragmentWebviewBinding getBinding() {
        return (FragmentWebviewBinding) this.binding.getBinding(this, viewBindingProperties[0]);
    }

    public final WebViewModel getViewModel() {
        return (WebViewModel) this.viewModel.getValue();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the home or up item triggers a close; the method returns false in both cases, so
        // the item is reported as not handled.
        if (menuItem.getItemId() != android.R.id.home) {
            return false;
        }
        handleBackPress();
        return false;
    }

    @Override
    public boolean handleBackPress() {
        // The close flag is true only for an UpdaterRouteItem; a null webViewType also yields
        // false. Returning true marks the back press as consumed.
        this.actionRelay.emit(new WebViewAction.CloseAction(this.webViewType instanceof SettingsItem2.UpdaterRouteItem));
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards pause and resume to the WebView so its own processing follows the fragment's
        // lifecycle.
        getBinding().webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().webView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisposableBag disposableBag = this.disposables;
        // Events are delivered on the UI scheduler so WebViewEventHandler runs where it may touch
        // views.
        EventStream eventStream = getViewModel().events.observeWith(SchedulerProvider.uiScheduler());
        WebViewEventHandler webViewEventHandler = new WebViewEventHandler(this);
        ConsumerAdapter consumerAdapter = new ConsumerAdapter(webViewEventHandler);
        // Kept in disposables so onStop can cancel it; each onStart adds a fresh subscription.
        disposableBag.add(eventStream.subscribe(consumerAdapter, DefaultCallbacks.ERROR_CONSUMER, DefaultCallbacks.EMPTY_ACTION, DefaultCallbacks.EMPTY_CONSUMER));
        // Each onStart binds a new merged stream whose first item is an OpenUrlAction for the
        // current webViewType, followed by whatever actionRelay emits.
        getViewModel().bind(CollectionUtils.merge(Arrays.asList(new io.reactivex.ObservableSource[]{EventStream.just(new WebViewAction.OpenUrlAction(this.webViewType)), this.actionRelay})));
    }

    @Override
    public void onStop() {
        super.onStop();
        this.disposables.clear();
        // Both sets are cleared so the subscription and binding from the next onStart do not stack
        // on the previous ones.
        getViewModel().disposables.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Without arguments, webViewType stays null and the action bar is left untouched.
        Bundle arguments = this.mArguments;
        if (arguments != null) {
            SettingsItem2 webPageType = (SettingsItem2) arguments.getParcelable("web view type");
            this.webViewType = webPageType;
            // The title resource falls back to 0 when the bundle holds no page type.
            int titleRes = webPageType != null ? webPageType.getTitleRes() : 0;
            setHasOptionsMenu(true);
            CompatActivity activity = (CompatActivity) requireActivity();
            androidx.appcompat.app.ActionBar actionBar = activity.getSupportActionBar();
            // The support action bar may be absent, in which case title and close icon are
            // skipped.
            if (actionBar != null) {
                actionBar.setTitle(getResources().getString(titleRes));
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
                actionBar.setHomeAsUpIndicator(R.drawable.ic_close);
            }
        }
        // WebView setup runs whether or not arguments were present.
        FragmentWebviewBinding binding = getBinding();
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setWebViewClient(new WebViewClientImpl());
        binding.webView.setDownloadListener(new DownloadHandler(this));
        binding.webView.getSettings().setJavaScriptEnabled(true);
    }
}

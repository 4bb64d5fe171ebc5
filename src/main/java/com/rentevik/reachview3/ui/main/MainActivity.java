/*
 * Runs the app's main screen. onCreate inflates and checks the layout, installs the toolbar, fixes
 * portrait orientation, adds the map and status-overview fragments and starts an app update check.
 * onStart attaches the status bar, both navigation hosts and the destinations fragment to the
 * shared NavigationContainer. It then subscribes the renderer to MainComponent states and feeds
 * the component a stream built from an Init event, navigationEvents and actionEvents; onStop
 * releases those subscriptions. Back presses that fragments do not handle, and bottom-navigation
 * taps, are emitted as MainEvents rather than changing fragments directly. Dependencies come from
 * delegates built in the constructor, each resolving through the activity's k().
 */
package com.rentevik.reachview3.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.rentevik.reachview3.R;
import com.rentevik.reachview3.a13;
import com.rentevik.reachview3.ActivityMainBinding;
import com.rentevik.reachview3.AppBarBinding;
import com.rentevik.reachview3.av3;
import com.rentevik.reachview3.BackPressHandler;
import com.rentevik.reachview3.bi;
import com.rentevik.reachview3.bw3;
import com.rentevik.reachview3.c2;
import com.rentevik.reachview3.Destinations;
import com.rentevik.reachview3.ez3;
import com.rentevik.reachview3.fj;
import com.rentevik.reachview3.fz3;
import com.rentevik.reachview3.g03;
import com.rentevik.reachview3.gk2;
import com.rentevik.reachview3.i03;
import com.rentevik.reachview3.j83;
import com.rentevik.reachview3.k83;
import com.rentevik.reachview3.l53;
import com.rentevik.reachview3.m2;
import com.rentevik.reachview3.MainComponent;
import com.rentevik.reachview3.MainEvent;
import com.rentevik.reachview3.MainFragmentCallbacks;
import com.rentevik.reachview3.MainRenderFunction;
import com.rentevik.reachview3.md;
import com.rentevik.reachview3.n9;
import com.rentevik.reachview3.NavigationContainer;
import com.rentevik.reachview3.NavigationEventMapper;
import com.rentevik.reachview3.NavigationHostFragment;
import com.rentevik.reachview3.NavigationHostFragment2;
import com.rentevik.reachview3.navigation.MainNavigator$initContainers$$inlined$apply$lambda$1;
import com.rentevik.reachview3.nd;
import com.rentevik.reachview3.o53;
import com.rentevik.reachview3.pj3;
import com.rentevik.reachview3.ProjectFragment;
import com.rentevik.reachview3.ProjectNavigator;
import com.rentevik.reachview3.pz3;
import com.rentevik.reachview3.qj3;
import com.rentevik.reachview3.rc2;
import com.rentevik.reachview3.RenderConsumer;
import com.rentevik.reachview3.rh;
import com.rentevik.reachview3.rj3;
import com.rentevik.reachview3.RouterProvider;
import com.rentevik.reachview3.sc2;
import com.rentevik.reachview3.sj3;
import com.rentevik.reachview3.StatusBarFragment;
import com.rentevik.reachview3.StatusOverviewBottomSheetFragment;
import com.rentevik.reachview3.SurveyVisibilityConsumer;
import com.rentevik.reachview3.UpdateInfoOnCreateListener;
import com.rentevik.reachview3.UpdateInfoOnResumeListener;
import com.rentevik.reachview3.v2;
import com.rentevik.reachview3.vd;
import com.rentevik.reachview3.ViewUtils;
import com.rentevik.reachview3.wc;
import com.rentevik.reachview3.wj2;
import com.rentevik.reachview3.xh;
import com.rentevik.reachview3.xz2;
import com.rentevik.reachview3.y2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Arrays;

public final class MainActivity extends av3 implements RouterProvider, ProjectNavigator {
    /**
     * Launches the update flow for appUpdateInfo with request code 11, the same code
     * onActivityResult checks. With no manager it does nothing, and a SendIntentException is only
     * logged, and only when pz3.b() is above zero.
     */
    public static final void startUpdateFlow(MainActivity activity, rc2 appUpdateInfo) {
        try {
            sc2 appUpdateManager = activity.appUpdateManager;
            if (appUpdateManager != null) {
                appUpdateManager.b(appUpdateInfo, 1, activity, 11);
            }
        } catch (IntentSender.SendIntentException th) {
            if (pz3.b() > 0) {
                pz3.d.d(th, "Update flow failed with exception " + th, new Object[0]);
            }
        }
    }

    /**
     * Set only after onCreate has found every required view; showOverlay, hideOverlay, the
     * keyboard listener and onStart all read it, so they depend on onCreate having completed.
     */
    public ActivityMainBinding binding;

    /**
     * Gates the keyboard listener: the overlap background is swapped only while this is true.
     */
    public boolean isKeyboardVisible;
    public sc2 appUpdateManager;
    /**
     * These two flags keep the keyboard listener and the fragment lifecycle callbacks to one
     * registration per activity instance, because onResume and onStart run on every return to the
     * foreground.
     */
    private boolean keyboardListenerRegistered;
    private boolean fragmentCallbacksRegistered;

    /**
     * scope$delegate backs getRouter, mainComponent$delegate backs getMainComponent, and
     * surveyViewModel$delegate yields the NavigationContainer that onStart fills in.
     */
    public final j83 scope$delegate;
    public final j83 mainComponent$delegate;
    public final j83 surveyViewModel$delegate;
    public final j83 eventBus$delegate;
    /**
     * Collects the subscriptions made in onStart; onStop calls e() on it.
     */
    public final i03 disposables;
    /**
     * Fed by onCreate and the bottom navigation (navigationEvents) and by onBackPressed
     * (actionEvents); onStart merges both into the stream given to MainComponent.processEvents,
     * with navigationEvents first mapped through NavigationEventMapper.
     */
    public final o53<MainEvent.Navigate> navigationEvents;
    public final o53<MainEvent> actionEvents;

    public final j83 surveyVisibilityEvents$delegate;

    public MainActivity() {
        super(0, false, 3);
        k83 mode = k83.SYNCHRONIZED;
        CreateViewModelOwner ownerProducer = new CreateViewModelOwner(this);
        // Only the main component delegate uses k83.NONE, while all the others use
        // k83.SYNCHRONIZED; its resolver also receives ownerProducer.
        this.mainComponent$delegate = fj.g1(k83.NONE, new ResolveMainComponent(this, null, null, ownerProducer, null));
        this.scope$delegate = fj.g1(mode, new ResolveScope(this, null, null));
        this.surveyViewModel$delegate = fj.g1(mode, new ResolveNavigationContainer(this, null, null));
        this.eventBus$delegate = fj.g1(mode, new ResolveEventBus(this, null, null));
        this.disposables = new i03();
        this.navigationEvents = new o53<>();
        this.actionEvents = new o53<>();
        // This qualifier selects the named o53 binding; ResolveSurveyVisibilityEvents is the one
        // resolver that keeps the qualifier it is given.
        bw3 qualifier = new bw3("EventBusSurveyViewVisibility");
        this.surveyVisibilityEvents$delegate = fj.g1(mode, new ResolveSurveyVisibilityEvents(this, qualifier, null));
    }

    /**
     * Both overlay methods build the same rh with g = 40 and f = 150 and pass it to bi.a with the
     * container before changing the container's visibility; keep the two methods matching so show
     * and hide behave alike.
     */
    @Override
    public void showOverlay() {
        LinearLayout linearLayout = this.binding.container;
        xh normalChangeBounds = new rh();
        normalChangeBounds.g = 40L;
        normalChangeBounds.f = 150L;
        bi.a(this.binding.container, normalChangeBounds);
        ViewUtils.show(linearLayout);
    }

    @Override
    public void hideOverlay() {
        LinearLayout linearLayout = this.binding.container;
        xh normalChangeBounds = new rh();
        normalChangeBounds.g = 40L;
        normalChangeBounds.f = 150L;
        bi.a(this.binding.container, normalChangeBounds);
        ViewUtils.hide(linearLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 11 is the request code startUpdateFlow uses and -1 is Activity.RESULT_OK, so only a
        // non-OK update result is logged, and only when pz3.b() is above zero; other request codes
        // pass through untouched.
        if (requestCode == 11 && resultCode != -1 && pz3.b() > 0) {
            pz3.d.d(null, "Update flow failed! Result code: " + resultCode, new Object[0]);
        }
    }

    @Override
    public void onBackPressed() {
        // The status-overview sheet gets the first chance to consume back; it is found by the tag
        // it was added with in onCreate.
        nd fragmentHost = s();
        Fragment fragment = fragmentHost.H(StatusOverviewBottomSheetFragment.TAG);
        boolean handled = fragment != null && fragment instanceof BackPressHandler && ((BackPressHandler) fragment).handleBackPress();
        if (handled) {
            return;
        }

        // Next, the fragment currently in R.id.frame, found by container id, may consume it.
        Fragment frameFragment = s().G(R.id.frame);
        handled = frameFragment != null && frameFragment instanceof BackPressHandler && ((BackPressHandler) frameFragment).handleBackPress();
        if (handled) {
            return;
        }
        // Unhandled back is emitted as MainEvent.Back instead of calling super.onBackPressed, so
        // this method never finishes the activity itself and the component decides what back
        // means.
        this.actionEvents.b(MainEvent.Back.INSTANCE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The theme is set before super.onCreate so that every view created from here on uses
        // AppTheme.
        setTheme(R.style.AppTheme);
        super.onCreate(bundle);
        // The layout is inflated without a parent, and each required view is then looked up in
        // turn.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId always holds the id of the view being looked up. A failed lookup therefore
        // falls through to the throw at the end naming that view; for example, if mapFrame is
        // absent, missingId is R.id.mapFrame when the nesting unwinds.
        int missingId = R.id.appBar;
        View appBarView = view.findViewById(R.id.appBar);
        if (appBarView != null) {
            AppBarLayout appBarLayout = (AppBarLayout) appBarView;
            Toolbar toolbar = (Toolbar) appBarView.findViewById(R.id.toolbar);
            // The toolbar sits inside the app bar, so its absence is reported here from the app
            // bar's resources instead of through missingId.
            if (toolbar == null) {
                String resourceName = appBarView.getResources().getResourceName(R.id.toolbar);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            AppBarBinding appBarBinding = new AppBarBinding(appBarLayout, appBarLayout, toolbar);
            missingId = R.id.bottomNavigation;
            BottomNavigationView bottomNavigation = (BottomNavigationView) view.findViewById(R.id.bottomNavigation);
            if (bottomNavigation != null) {
                missingId = R.id.container;
                LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
                if (container != null) {
                    missingId = R.id.contentOverlap;
                    FrameLayout contentOverlap = (FrameLayout) view.findViewById(R.id.contentOverlap);
                    if (contentOverlap != null) {
                        missingId = R.id.frame;
                        FrameLayout frame = (FrameLayout) view.findViewById(R.id.frame);
                        if (frame != null) {
                            missingId = R.id.main;
                            ConstraintLayout main = (ConstraintLayout) view.findViewById(R.id.main);
                            if (main != null) {
                                missingId = R.id.mapFrame;
                                FrameLayout mapFrame = (FrameLayout) view.findViewById(R.id.mapFrame);
                                if (mapFrame != null) {
                                    missingId = R.id.statusBar;
                                    FrameLayout statusBar = (FrameLayout) view.findViewById(R.id.statusBar);
                                    if (statusBar != null) {
                                        missingId = R.id.statusOverviewFrame;
                                        FrameLayout statusOverviewFrame = (FrameLayout) view.findViewById(R.id.statusOverviewFrame);
                                        if (statusOverviewFrame != null) {
                                            this.binding = new ActivityMainBinding((ConstraintLayout) view, appBarBinding, bottomNavigation,
                                                    container, contentOverlap, frame, main, mapFrame, statusBar, statusOverviewFrame);
                                            setContentView(this.binding.rootView);
                                            // Installs the toolbar as the support action bar
                                            Toolbar supportToolbar = this.binding.appBar.toolbar;
                                            m2 delegate = (m2) x();
                                            // The action-bar swap only runs when the delegate's
                                            // host is an Activity.
                                            if (delegate.g instanceof Activity) {
                                                delegate.F();
                                                c2 actionBar = delegate.l;
                                                // A y2 here means the window decor already supplied
                                                // an action bar, which cannot coexist with the
                                                // toolbar, so setup fails fast.
                                                if (actionBar instanceof y2) {
                                                    throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                                                }
                                                delegate.m = null;
                                                if (actionBar != null) {
                                                    // The previous action bar gets i() before it is
                                                    // replaced.
                                                    actionBar.i();
                                                }
                                                if (supportToolbar != null) {
                                                    Object host = delegate.g;
                                                    // The toolbar's title comes from the host activity
                                                    // when the host is one, otherwise from the
                                                    // delegate's n.
                                                    v2 toolbarActionBar = new v2(supportToolbar,
                                                            host instanceof Activity ? ((Activity) host).getTitle() : delegate.n,
                                                            delegate.j);
                                                    delegate.l = toolbarActionBar;
                                                    delegate.i.setCallback(toolbarActionBar.c);
                                                } else {
                                                    delegate.l = null;
                                                    delegate.i.setCallback(delegate.j);
                                                }
                                                delegate.g();
                                            }
                                            // Orientation is fixed to portrait on every create.
                                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                            // Only a fresh start requests the scanner destination;
                                            // on recreation bundle is non-null and no initial
                                            // navigation is emitted.
                                            if (bundle == null) {
                                                this.navigationEvents.b(new MainEvent.Navigate(R.id.scanner));
                                            }
                                            this.binding.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
                                                @Override
                                                public final boolean onNavigationItemSelected(MenuItem item) {
                                                    // Every tap becomes a Navigate event carrying the
                                                    // menu item id, and returning true lets the tapped
                                                    // item show as selected.
                                                    MainActivity.this.navigationEvents.b(new MainEvent.Navigate(item.getItemId()));
                                                    return true;
                                                }
                                            });
                                            nd fragmentHost = s();
                                            // ProjectFragment goes into mapFrame under its simple
                                            // class name; both of these transactions run on every
                                            // onCreate, with or without a saved bundle.
                                            vd backStackTransaction = new wc(fragmentHost);
                                            int id = this.binding.mapFrame.getId();
                                            backStackTransaction.h(id, new ProjectFragment(), ProjectFragment.class.getSimpleName());
                                            backStackTransaction.d();
                                            fragmentHost = s();
                                            backStackTransaction = new wc(fragmentHost);
                                            id = this.binding.statusOverviewFrame.getId();
                                            StatusOverviewBottomSheetFragment statusOverviewFragment = new StatusOverviewBottomSheetFragment();
                                            // StatusOverviewBottomSheetFragment.TAG is the tag
                                            // onBackPressed uses to find this sheet again.
                                            backStackTransaction.h(id, statusOverviewFragment, StatusOverviewBottomSheetFragment.TAG);
                                            backStackTransaction.d();
                                            // The update manager is fetched here and again in
                                            // onResume, each time registering a listener on the
                                            // task returned by a(); a null manager or task skips
                                            // the check.
                                            this.appUpdateManager = fj.T(getApplicationContext());
                                            sc2 appUpdateManager = this.appUpdateManager;
                                            if (appUpdateManager != null) {
                                                gk2<rc2> updateInfoTask = appUpdateManager.a();
                                                if (updateInfoTask != null) {
                                                    UpdateInfoOnCreateListener listener = new UpdateInfoOnCreateListener<>(this);
                                                    updateInfoTask.c(wj2.a, listener);
                                                }
                                            }
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; missingId names that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * onPause calls a() on the event bus, while v() passes the NavigationContainer to its b().
     */
    @Override
    public void onPause() {
        super.onPause();
        ((ez3) this.eventBus$delegate.getValue()).a();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the update-info request on every resume, using a different listener type from
        // onCreate's.
        this.appUpdateManager = fj.T(getApplicationContext());
        sc2 appUpdateManager = this.appUpdateManager;
        if (appUpdateManager != null) {
            gk2<rc2> updateInfoTask = appUpdateManager.a();
            if (updateInfoTask != null) {
                UpdateInfoOnResumeListener listener = new UpdateInfoOnResumeListener<>(this);
                updateInfoTask.c(wj2.a, listener);
            }
        }
        // Receives the new keyboard state: the background gets all-round corners while the
        // keyboard is shown and top-only corners when it is hidden, but only while
        // isKeyboardVisible is true.
        rj3 keyboardListener = new rj3() {
            @Override
            public void a(boolean visible) {
                if (MainActivity.this.isKeyboardVisible) {
                    MainActivity.this.binding.contentOverlap.setBackground(n9.e(MainActivity.this.getApplicationContext(), visible ? R.drawable.background_overlap_all_round_corners : R.drawable.background_overlap_top_round_corners));
                }
            }
        };
        // Keyboard visibility can only be tracked when the window gets resized
        boolean resizable = (getWindow().getAttributes().softInputMode & 0xf0 & 0x30) != 48;
        // Worked example: softInputMode 0x30 gives 0x30 & 0xf0 & 0x30 = 48 and throws, while
        // ADJUST_RESIZE (0x10) gives 16 and passes. The check runs on every resume, before the
        // one-time registration guard.
        if (!resizable) {
            throw new IllegalArgumentException("Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized");
        }
        if (this.keyboardListenerRegistered) {
            return;
        }
        this.keyboardListenerRegistered = true;
        // The first child of android.R.id.content is the root view set in onCreate, so the layout
        // listener watches the whole main layout.
        View view = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        pj3 layoutListener = new pj3(this, keyboardListener);
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // sj3 pairs the activity with the layout listener and is handed, together with this
        // activity, to qj3, which is registered for activity lifecycle callbacks across the whole
        // application.
        sj3 unregistrar = new sj3(this, layoutListener);
        getApplication().registerActivityLifecycleCallbacks(new qj3(unregistrar, this, this));
    }

    @Override
    public void onStart() {
        // MainFragmentCallbacks is added to the fragment host's callback list once per activity
        // instance, before super.onStart runs.
        if (!this.fragmentCallbacksRegistered) {
            this.fragmentCallbacksRegistered = true;
            nd callbacksHost = s();
            MainFragmentCallbacks fragmentCallbacks = new MainFragmentCallbacks(this);
            callbacksHost.l.a.add(new md.a(fragmentCallbacks, true));
        }
        super.onStart();
        NavigationContainer navigationContainer = (NavigationContainer) this.surveyViewModel$delegate.getValue();
        nd fragmentHost = s();
        // Each fragment is looked up by tag first, so one restored after recreation is reused
        // instead of being added again.
        Fragment statusBarFragment = fragmentHost.H(StatusBarFragment.TAG);
        if (!(statusBarFragment instanceof StatusBarFragment)) {
            StatusBarFragment newStatusBarFragment = new StatusBarFragment();
            vd backStackTransaction = new wc(fragmentHost);
            backStackTransaction.h(R.id.statusBar, newStatusBarFragment, StatusBarFragment.TAG);
            backStackTransaction.e();
        }
        Fragment hostFragment = fragmentHost.H(NavigationHostFragment.fragmentTag);
        NavigationHostFragment navigationHost = hostFragment instanceof NavigationHostFragment ? (NavigationHostFragment) hostFragment : null;
        if (navigationHost == null) {
            navigationHost = NavigationHostFragment.newInstance();
            vd backStackTransaction = new wc(fragmentHost);
            // The navigation host and destinations are added to R.id.frame and then passed to f(),
            // while NavigationHostFragment2 is added without that call.
            backStackTransaction.g(R.id.frame, navigationHost, NavigationHostFragment.fragmentTag, 1);
            backStackTransaction.f(navigationHost);
            backStackTransaction.e();
        }
        navigationContainer.navigationHost = navigationHost;
        Fragment destinationsFragment = fragmentHost.H(Destinations.TAG);
        Destinations destinations = destinationsFragment instanceof Destinations ? (Destinations) destinationsFragment : null;
        if (destinations == null) {
            destinations = Destinations.newInstance();
            vd backStackTransaction = new wc(fragmentHost);
            backStackTransaction.g(R.id.frame, destinations, Destinations.TAG, 1);
            backStackTransaction.f(destinations);
            backStackTransaction.e();
        }
        navigationContainer.destinations = destinations;
        Fragment secondaryFragment = fragmentHost.H(NavigationHostFragment2.TAG);
        NavigationHostFragment2 secondaryHost = secondaryFragment instanceof NavigationHostFragment2 ? (NavigationHostFragment2) secondaryFragment : null;
        if (secondaryHost == null) {
            secondaryHost = NavigationHostFragment2.newInstance();
            vd backStackTransaction = new wc(fragmentHost);
            backStackTransaction.g(R.id.frame, secondaryHost, NavigationHostFragment2.TAG, 1);
            backStackTransaction.e();
        }
        navigationContainer.secondaryNavigationHost = secondaryHost;
        // Runs only after all three container fields are set, handing g.a a lambda that wraps the
        // container; the activity reference is set right after.
        g.a(new MainNavigator$initContainers$$inlined$apply$lambda$1(navigationContainer));
        navigationContainer.activity = this;
        // States pass through I(l53.b) and B(g03.b()) before MainRenderFunction renders them; the
        // subscription goes into disposables so onStop can release it.
        xz2 states = getMainComponent().states.I(l53.b).B(g03.b());
        MainRenderFunction renderFunction = new MainRenderFunction(this);
        this.disposables.c(states.G(new RenderConsumer(renderFunction), a13.e, a13.c, a13.d));
        // The render subscription exists before events start flowing; the merged list puts
        // MainEvent.Init first, then the mapped navigationEvents, then actionEvents.
        getMainComponent().processEvents(xz2.A(Arrays.asList(new xz2[]{xz2.x(MainEvent.Init.INSTANCE), this.navigationEvents.o(NavigationEventMapper.INSTANCE), this.actionEvents})));
        // Survey visibility events from the qualified o53 go to SurveyVisibilityConsumer, and this
        // subscription also lands in disposables.
        this.disposables.c(((o53) this.surveyVisibilityEvents$delegate.getValue()).G(new SurveyVisibilityConsumer<>(this), a13.e, a13.c, a13.d));
    }

    @Override
    public void onStop() {
        // Pairs with onStart: the component's subscriptions and this activity's disposables both
        // get e() before super.onStop.
        getMainComponent().subscriptions.e();
        this.disposables.e();
        super.onStop();
    }

    @Override
    public void v() {
        super.v();
        ((ez3) this.eventBus$delegate.getValue()).b((NavigationContainer) this.surveyViewModel$delegate.getValue());
    }

    public final MainComponent getMainComponent() {
        return (MainComponent) this.mainComponent$delegate.getValue();
    }

    /**
     * Serves RouterProvider with the fz3 resolved through scope$delegate.
     */
    @Override
    public fz3 getRouter() {
        return (fz3) this.scope$delegate.getValue();
    }
}

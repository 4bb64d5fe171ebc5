/*
 * Builds the profile tab. It binds fragment_profile through FragmentViewBindingDelegate with
 * ProfileBinder, sets the action bar title and fills in a fixed version string. It then attaches a
 * ProfileClickListener with its own index to each of six views. The ErrorListViewModel,
 * SettingsViewModel and ShareHelper sit in lazy holders; the latter two are resolved from the
 * MainActivity scope with this fragment as a parameter. clickCount is state shared with the
 * version-view listener, which increments and resets it.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;
import com.rentevik.reachview3.ui.main.MainActivity;

public final class ProfileFragment extends BaseFragment {

    /**
     * Holds the single property descriptor passed to the binding delegate's getBinding; index 0 is
     * its only entry.
     */
    public static final DelegatedProperty[] delegatedProperties = {RuntimeHelper.propertyReference(ProfileFragment.class, "viewBinding", "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentProfileBinding;", 0)};
    public static final Companion Companion = new Companion(null);
    /**
     * Tap counts inside this interval show a countdown toast in ProfileClickListener, while the
     * count of 7 triggers the database share.
     */
    public static final IntInterval easterEggRange = new IntInterval(4, 6);

    private final class SettingsViewModelProvider extends LambdaBase implements NoArgFunction {
         @Override
         public Object invoke() {
             // The result of v0() must be a MainActivity, or this cast throws when the lazy value
             // is first read.
             ScopeOwner owner = (MainActivity) ProfileFragment.this.v0();
             SettingsViewModelParameters parameters = new SettingsViewModelParameters(ProfileFragment.this);
             return (SettingsViewModel) owner.getEngine().get(ClassLookup.of(SettingsViewModel.class), null, parameters);
         }

         SettingsViewModelProvider() {
             super(0);
         }
     }

     /**
      * Reading settingsViewModel here resolves it through SettingsViewModelProvider the first time
      * a link is clicked.
      */
     public static final SettingsViewModel getViewModel(ProfileFragment profileFragment) {
         return (SettingsViewModel) profileFragment.settingsViewModel.getValue();
     }

    private final class ShareHelperProvider extends LambdaBase implements NoArgFunction {
        @Override
        public Object invoke() {
            // Same scope lookup as for the settings view model, but passing ShareHelperParameters
            // built from this fragment.
            ScopeOwner owner = (MainActivity) ProfileFragment.this.v0();
            ShareHelperParameters parameters = new ShareHelperParameters(ProfileFragment.this);
            return (ShareHelper) owner.getEngine().get(ClassLookup.of(ShareHelper.class), null, parameters);
        }

        ShareHelperProvider() {
            super(0);
        }
     }

    /**
     * Incremented and reset by the listener for index 5, so it counts version-view taps for this
     * fragment instance.
     */
    public int clickCount;
    public final FragmentViewBindingDelegate viewBindingDelegate;
    public final LazyValue analytics;
    public final LazyValue settingsViewModel;
    public final LazyValue shareHelper;

    public ProfileFragment() {
        super(R.layout.fragment_profile);
        ProfileFragment fragment = this;
        final ProfileBinder fragmentSimpleName2 = ProfileBinder.INSTANCE;

        viewBindingDelegate = new FragmentViewBindingDelegate(fragment, fragmentSimpleName2);
        // Uses SYNCHRONIZED mode and passes null for both the qualifier and the parameters, while
        // the other two holders use the plain lazy form.
        analytics = CollectionUtils.lazyWithMode(LazyMode.SYNCHRONIZED, new AnalyticsInjector(this, null, null));
        settingsViewModel = CollectionUtils.lazy(new SettingsViewModelProvider());
        shareHelper = CollectionUtils.lazy(new ShareHelperProvider());
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Removes every item from the options menu, so this screen shows an empty menu.
        menu.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ProfileFragment fragment = this;
        // The cast assumes an AppCompatActivity host; the action bar itself may be absent, hence
        // the null check.
        ActionBar supportActionBar = ((AppCompatActivity) v0()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.tab_profile);
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            supportActionBar.setHomeButtonEnabled(false);
        }
        // Invalidating the menu makes onPrepareOptionsMenu run again, so the menu is cleared for
        // this screen.
        v0().invalidateOptionsMenu();
        // The binding is fetched through the delegate built with ProfileBinder, using the single
        // entry of delegatedProperties.
        FragmentProfileBinding binding = (FragmentProfileBinding) fragment.viewBindingDelegate.getBinding(fragment, delegatedProperties[0]);
        binding.appVersion.setText("5.10");
        // Indices 0 to 5 select the case in ProfileClickListener.onClick, so each view must
        // receive the index its case expects.
        binding.youtube.setOnClickListener(new ProfileClickListener(0, fragment));
        binding.instagram.setOnClickListener(new ProfileClickListener(1, fragment));
        binding.forum.setOnClickListener(new ProfileClickListener(2, fragment));
        binding.support.setOnClickListener(new ProfileClickListener(3, fragment));
        binding.ntripProfiles.setOnClickListener(new ProfileClickListener(4, fragment));
        binding.versionView.setOnClickListener(new ProfileClickListener(5, fragment));
    }
    
    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }
    }
}

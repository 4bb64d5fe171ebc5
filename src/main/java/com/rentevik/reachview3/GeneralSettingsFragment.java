/*
 * Shows a device's general settings: a list of version-dependent settings items plus an optional
 * remote-launch switch row. User actions (button clicks, item taps, switch changes, back presses)
 * go into four event streams, which n0 combines with an initial Init intent and passes to the view
 * model's processIntents, while the view model's state stream is rendered back through
 * GeneralSettingsStateRenderer. p0 configures the views from the "device type" and "firmware
 * version" arguments and creates the adapter. setItems and setRemoteLaunchChecked then update the
 * bound views, and o0 releases the subscriptions.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentevik.reachview3.entities.device.DeviceFeature;
import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A [Fragment] subclass to display general device information/settings.
 */
public final class GeneralSettingsFragment extends cv3 implements BackPressHandler {

  /**
   * One entry, describing the viewBinding property; getViewBinding passes it to the delegate.
   */
  public static final bd3[] delegatedProperties = {jj.u(GeneralSettingsFragment.class, "viewBinding",
      "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentDeviceSettingsGeneralBinding;", 0)};
  public static final Companion Companion = new Companion(null);

  public final j83 viewModel;
  public final FragmentViewBindingDelegate viewBindingDelegate;
  public Snackbar snackbar;
  public SettingsAdapter2 adapter;
  public final i03 disposables = new i03();

  /**
   * These four streams are merged in n0 and never read directly by the fragment.
   */
  public final o53<GeneralSettingsIntent> clickEvents = new o53<>();
  public final o53<GeneralSettingsIntent> backEvents = new o53<>();
  public final o53<GeneralSettingsIntent> itemEvents = new o53<>();
  public final o53<GeneralSettingsIntent> checkedEvents = new o53<>();
  public final j83 firmwareVersion;
  public final xa3<GeneralSettingsItem, r83> itemClickListener;
  public final CompoundButton.OnCheckedChangeListener checkedListener;

  /**
   * The view model, binding and firmware version are only reached through their getters, which
   * resolve them via the holders built here.
   */
  public GeneralSettingsFragment() {
    super(R.layout.fragment_device_settings_general, false, 2);
    FragmentViewModelFactory holderFactory = new FragmentViewModelFactory(this);
    this.viewModel = fj.g1(k83.NONE,
        new SettingsViewModelProvider(this, null,
            null, holderFactory, null));
    this.viewBindingDelegate = new FragmentViewBindingDelegate(this,
        GeneralSettingsBinder.INSTANCE);
    this.firmwareVersion = fj.g1(k83.NONE, new FirmwareVersionProvider(this));
    this.itemClickListener = new ItemClickHandler(this);
    // Turns every switch change into a RemoteLaunchChecked intent carrying the new state.
    this.checkedListener = new CompoundButton.OnCheckedChangeListener() {
      @Override
      public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        checkedEvents.b(new GeneralSettingsIntent.RemoteLaunchChecked(isChecked));
      }
    };
  }

  public static final FragmentDeviceSettingsGeneralBinding bindingOf(GeneralSettingsFragment fragment) {
    return fragment.getViewBinding();
  }

  /**
   * Rebuilds the item list for the current firmware version and applies one enabled flag to every
   * item.
   */
  public final void setItems(boolean enabled) {
    VersionChecker firmwareVersion = new VersionChecker(getFirmwareVersion());
    Iterable itemsSource;
    // If isNewerThan("2.24.1") or isAtLeast 2.25.0 holds, the list is ToggleItem(false, 1) plus
    // StaticItem; otherwise isSameAs("2.24.1") gives three items and any other version gives an
    // empty list.
    if (!firmwareVersion.isNewerThan("2.24.1") && !firmwareVersion.isAtLeast(new VersionChecker("2.25.0"))) {
      if (firmwareVersion.isSameAs("2.24.1")) {
        itemsSource = a93.g(new GeneralSettingsItem[]{
            new GeneralSettingsItem.ToggleItem(true),
            new GeneralSettingsItem.LegacyToggleItem(true),
            new GeneralSettingsItem.StaticItem()});
      } else {
        itemsSource = new ArrayList<>();
      }
    } else {
      itemsSource = a93.g(new GeneralSettingsItem[]{
          new GeneralSettingsItem.ToggleItem(false, 1),
          new GeneralSettingsItem.StaticItem()});
    }

    ArrayList items = new ArrayList<>(a93.n(itemsSource, 10));
    for (GeneralSettingsItem item : (Iterable<GeneralSettingsItem>) itemsSource) {
      // The flag is written onto each item in place before it is collected.
      item.enabled = enabled;
      items.add(item);
    }

    // adapter is null until p0 runs, so calling this earlier changes nothing.
    SettingsAdapter2 adapter = this.adapter;
    if (adapter != null) {
      // The adapter receives its own copy of the list, not the list built above.
      ArrayList itemsCopy = new ArrayList<>(items);
      adapter.settingsList.setValue(adapter, SettingsAdapter2.delegatedProperties[0], itemsCopy);
    }
  }

  /**
   * Sets the remote-launch switch without producing an intent.
   */
  public final void setRemoteLaunchChecked(boolean checked) {
    SettingsSwitchItemBinding remoteLaunchItem = this.getViewBinding().remoteLaunchItem;
    // Both listeners are detached first, because setChecked would otherwise call checkedListener
    // and feed the programmatic change back as a RemoteLaunchChecked intent; they are reattached
    // afterwards.
    remoteLaunchItem.root.setOnClickListener(null);
    remoteLaunchItem.switchView.setOnCheckedChangeListener(null);
    remoteLaunchItem.switchView.setChecked(checked);
    remoteLaunchItem.root.setOnClickListener(
        new SwitchRowClickListener(remoteLaunchItem));
    remoteLaunchItem.switchView.setOnCheckedChangeListener(
        this.checkedListener);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar home button is routed through the same path as a hardware back press.
    if (item.getItemId() == android.R.id.home) {
      this.handleBackPress();
    }

    // Always returns false, so the selection is reported as not consumed even when the home item
    // was handled.
    return false;
  }

  @Override
  public boolean handleBackPress() {
    // BackPressed reaches the view model through backEvents, which n0 merged into the stream given
    // to processIntents; the press is then reported as handled.
    this.backEvents.b(GeneralSettingsIntent.BackPressed.INSTANCE);
    return true;
  }

  @Override
  public void n0() {
    I = true;
    i03 disposables = this.disposables;
    // State updates are observed on the scheduler from g03.b() before being rendered.
    xz2 states = this.getViewModel().state.B(g03.b());
    GeneralSettingsStateRenderer renderer = new GeneralSettingsStateRenderer(this);
    // The render subscription goes into disposables so that o0 can release it.
    disposables.c(states.G(new FunctionConsumer(renderer), a13.e, a13.c, a13.d));
    // Init comes first in the combined intents, ahead of the four event streams.
    this.getViewModel().processIntents(xz2.A(Arrays.asList(new xz2[]{
        xz2.x(GeneralSettingsIntent.Init.INSTANCE), clickEvents, itemEvents, checkedEvents, backEvents})));
    // Load is fed in only after the combined stream has been passed to processIntents.
    this.clickEvents.b(GeneralSettingsIntent.Load.INSTANCE);
  }

  @Override
  public void o0() {
    // Calls e() on both the view model's container and the fragment's own, the latter holding what
    // n0 added.
    this.getViewModel().disposables.e();
    this.disposables.e();
    I = true;
  }

  @Override
  public void p0(View view, Bundle savedInstanceState) {
    super.p0(view, savedInstanceState);
    // If the arguments or the "device type" key are absent, the remote-launch group's visibility
    // is left as the layout defines it.
    Bundle arg = this.j_2;
    if (arg != null) {
      String deviceTypeArg = arg.getString("device type");
      if (deviceTypeArg != null) {
        // Remote launch is offered only for device types that support the RS232 feature.
        boolean remoteLaunchSupported =
            DeviceFeature.RS232.INSTANCE.isSupportedBy(DeviceType.Companion.getByType(deviceTypeArg));
        FragmentDeviceSettingsGeneralBinding binding = this.getViewBinding();
        if (remoteLaunchSupported) {
          SettingsSwitchItemBinding remoteLaunchItem = binding.remoteLaunchItem;
          remoteLaunchItem.icon.setImageDrawable(n9.e(this.x0(), R.drawable.ic_remote_launch));
          ViewUtils.show(binding.remoteLaunchGroup);
          remoteLaunchItem.title.setText(R.string.general_settings_remote_launch);
          remoteLaunchItem.switchView.setClickable(true);
          binding.remoteLaunchHint.setText(R.string.general_settings_remote_launch_hint);
        } else {
          ViewUtils.hide(binding.remoteLaunchGroup);
        }
      }
    }

    // The adapter gets the item click handler and the firmware version string.
    this.adapter = new SettingsAdapter2(this.itemClickListener, this.getFirmwareVersion());
    RecyclerView rv = this.getViewBinding().generalDeviceSettingsDetailed;
    // Orientation 1 is LinearLayoutManager's vertical layout, not reversed.
    rv.setLayoutManager(new LinearLayoutManager(this.x0(), 1, false));
    rv.addItemDecoration(new ListDividerDecoration(0, 1));
    SettingsAdapter2 adapter = this.adapter;
    if (adapter != null) {
      VersionChecker firmwareVersion = new VersionChecker(this.getFirmwareVersion());
      // Builds the same version-dependent list as setItems, but leaves each item's enabled flag as
      // its constructor set it.
      ArrayList items = new ArrayList<GeneralSettingsItem>(!firmwareVersion.isNewerThan("2.24.1") && !firmwareVersion.isAtLeast(new VersionChecker("2.25.0"))
          ? firmwareVersion.isSameAs("2.24.1")
              ? a93.g(new GeneralSettingsItem[]{
                  new GeneralSettingsItem.ToggleItem(true),
                  new GeneralSettingsItem.LegacyToggleItem(true),
                  new GeneralSettingsItem.StaticItem()})
              : new ArrayList<>()
          : a93.g(new GeneralSettingsItem[]{
              new GeneralSettingsItem.ToggleItem(false, 1),
              new GeneralSettingsItem.StaticItem()}));
      adapter.settingsList.setValue(adapter, SettingsAdapter2.delegatedProperties[0], items);
    }

    rv.setAdapter(this.adapter);
    this.C0(true);
    // The host from v0() is cast to AppCompatActivity, so any other host fails here.
    androidx.appcompat.app.ActionBar actionBar = ((androidx.appcompat.app.AppCompatActivity) this.v0()).getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(this.D(R.string.general_settings_title));
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeButtonEnabled(true);
      actionBar.setHomeAsUpIndicator(R.drawable.ic_android_back);
    }

    // Asks the host to rebuild its options menu after the action bar has been configured.
    this.v0().invalidateOptionsMenu();
  }

  /**
   * Resolved through firmwareVersion, which FirmwareVersionProvider backs.
   */
  public final String getFirmwareVersion() {
    return (String) this.firmwareVersion.getValue();
  }

  public final FragmentDeviceSettingsGeneralBinding getViewBinding() {
    return (FragmentDeviceSettingsGeneralBinding) this.viewBindingDelegate.a(this,
        delegatedProperties[0]);
  }

  public final GeneralSettingsViewModel getViewModel() {
    return (GeneralSettingsViewModel) this.viewModel.getValue();
  }

  private static final class FirmwareVersionProvider extends ub3 implements ma3 {
    final GeneralSettingsFragment fragment;

    FirmwareVersionProvider(GeneralSettingsFragment fragment) {
      super(0);
      this.fragment = fragment;
    }

    @Override
    public final String invoke() {
      // Reads the "firmware version" argument.
      Bundle arg = this.fragment.j_2;
      if (arg != null) {
        String firmwareVersion = arg.getString("firmware version");
        if (firmwareVersion != null) {
          return firmwareVersion;
        }
      }

      // Returned when either the arguments bundle or the key is missing.
      return "";
    }
  }

  private static final class ItemClickHandler extends ub3 implements xa3 {
    final GeneralSettingsFragment fragment;

    ItemClickHandler(GeneralSettingsFragment fragment) {
      super(1);
      this.fragment = fragment;
    }

    @Override
    public Object p(Object item) {
      // Wraps the clicked item in an ItemClicked intent for itemEvents, then returns r83.a.
      this.fragment.itemEvents.b(new GeneralSettingsIntent.ItemClicked((GeneralSettingsItem) item));
      return r83.a;
    }
  }

  public static final class Companion {
    public Companion(pb3 constructorMarker) {
    }
  }

  public static final class SettingsViewModelProvider extends ub3 implements ma3 {
    public final cv3 fragment;
    public final aw3 qualifier;
    public final ma3 parameters;
    public final ma3 stateFactory;
    public final ma3 extras;

    public SettingsViewModelProvider(
        cv3 fragment, aw3 qualifier, ma3 parameters, ma3 stateFactory, ma3 extras) {
      super(0);
      this.fragment = fragment;
      // Only fragment and stateFactory are kept; qualifier, parameters and extras are stored as
      // null whatever is passed.
      this.qualifier = null;
      this.parameters = null;
      this.stateFactory = stateFactory;
      this.extras = null;
    }

    @Override
    public final Object invoke() {
      cv3 owner = this.fragment;
      aw3 qualifier = this.qualifier;
      ma3 parameters = this.parameters;
      ma3 stateFactory = this.stateFactory;
      ma3 extras = this.extras;
      // Passes the fragment, the stored values and the GeneralSettingsViewModel class to a93.J to
      // produce the view model.
      return a93.J(owner, qualifier, parameters, stateFactory, fc3.a(GeneralSettingsViewModel.class), extras);
    }
  }
}

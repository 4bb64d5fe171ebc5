/*
 * Device settings screen for one scanned device. onViewCreated reads the device and an optional
 * firmware version from the arguments, then fills the header, two RecyclerView menus, the night
 * mode row, the camera control row and the updater banner. onStart subscribes rendering to the
 * view model's states on the main thread and merges ten event sources into the view model's
 * process call: a start event, scanner events, find-device clicks, and the channels fed by
 * listeners and back presses. It then requests a first load. onStop clears both disposable
 * containers. The public set and hide methods change these views after setup.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentevik.reachview3.entities.device.DeviceFeature;
import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.Unit;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class DeviceSettingsFragment extends BaseFragment implements BackPressHandler {

	/**
	 * One-element property array passed to the binding delegate's getValue in getBinding. Index 0
	 * is the viewBinding property.
	 */
	public static final KProperty[] viewBindingProperties = {ReflectionHelper.property1(DeviceSettingsFragment.class, "viewBinding",
			"getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentDeviceSettingsBinding;", 0)};
	public static final Companion Companion = new Companion(null);
	/**
	 * Read from the "selected device" argument in onViewCreated. It stays null when the fragment
	 * has no arguments; the menus then fall back to DeviceType.UNKNOWN_DEVICE and the header is
	 * left unfilled.
	 */
	public ScannedDevice selectedDevice;
	public Snackbar snackbar;
	/**
	 * Resolved lazily, without synchronization, through ViewModelCreator on the first getViewModel
	 * call.
	 */
	public final Lazy viewModel$delegate;
	public final FragmentViewBindingDelegate viewBinding;
	/**
	 * Resolved once, under a synchronized lazy, to the ApiClient whose session the scanner sheet
	 * receives.
	 */
	public final Lazy sessionManager$delegate;
	/**
	 * Holds the state subscription made in each onStart. onStop clears it, and the next onStart
	 * adds a new one.
	 */
	public final CompositeDisposable disposables;
	/**
	 * Lazily resolved EventChannel2 picked by the "DeviceScannerEvent" qualifier. onStart reads it
	 * twice to build two filtered streams.
	 */
	public final Lazy deviceScannerEvents$delegate;
	/**
	 * Receives a RetryEvent at the end of every onStart, after the merge has been handed to the
	 * view model.
	 */
	public final EventChannel2<ScanEvent> loadEvents;
	/**
	 * Fed by nightModeCheckedListener with the switch's new checked state.
	 */
	public final EventChannel2<ScanEvent> toggleNightModeEvents;
	/**
	 * Fed by DeviceInfoClickListener with a StopEvent after the scanner sheet is shown.
	 */
	public final EventChannel2<ScanEvent> openDeviceInfoEvents;
	/**
	 * Fed by openDeviceSettings, whichever of the two settings lists was clicked.
	 */
	public final EventChannel2<ScanEvent> openDeviceSettingsEvents;
	public final EventChannel2<ScanEvent> settingsEvents;
	/**
	 * Fed by handleBackPress, which is also reached from the toolbar home button.
	 */
	public final EventChannel2<ScanEvent> backEvents;
	/**
	 * Lists the items from buildIoMenu. Its clicks go to openDeviceSettings, like the general
	 * adapter's.
	 */
	public final SettingsAdapter positionSettingsAdapter;
	/**
	 * Lists the items from buildMenu for the selected device type, or for UNKNOWN_DEVICE when
	 * there is none.
	 */
	public final SettingsAdapter generalSettingsAdapter;
	/**
	 * Lazy read of the "available firmware version" argument. A null result hides the updater
	 * banner in onViewCreated.
	 */
	public final Lazy availableFirmwareVersion$delegate;
	/**
	 * Kept in a field so setNightModeChecked can detach and reattach the same instance around a
	 * programmatic change.
	 */
	public final CompoundButton.OnCheckedChangeListener nightModeCheckedListener;

	public DeviceSettingsFragment() {
		super(R.layout.fragment_device_settings, false, 2);
		// SYNCHRONIZED guards the session and scanner channel lookups. NONE is used for the view
		// model and the firmware version, which are read from this fragment's lifecycle callbacks.
		LazyMode synchronizedMode = LazyMode.SYNCHRONIZED;
		LazyMode noneMode = LazyMode.NONE;
		ViewModelStoreProvider ownerProvider = new ViewModelStoreProvider(this);
		// The view model is looked up through ViewModelCreator only when getViewModel first runs,
		// not at construction.
		this.viewModel$delegate = CommonExtensions.lazy(noneMode, new ViewModelCreator(this, null, null, ownerProvider, null));
		// The delegate uses ViewBindingBinder to turn the fragment's root view into a
		// FragmentDeviceSettingsBinding.
		this.viewBinding = new FragmentViewBindingDelegate(this, ViewBindingBinder.INSTANCE);
		this.sessionManager$delegate = CommonExtensions.lazy(synchronizedMode, new ScopeViewModelLazy(this, this, null, null));
		this.disposables = new CompositeDisposable();
		// The qualifier selects which registered EventChannel2 the engine hands back for the
		// scanner events.
		NamedValue scannerEventQualifier = new NamedValue("DeviceScannerEvent");
		this.deviceScannerEvents$delegate = CommonExtensions.lazy(synchronizedMode, new EventSubjectLazy(this, this, scannerEventQualifier, null));
		this.loadEvents = new EventChannel2<>();
		this.toggleNightModeEvents = new EventChannel2<>();
		this.openDeviceInfoEvents = new EventChannel2<>();
		this.openDeviceSettingsEvents = new EventChannel2<>();
		this.settingsEvents = new EventChannel2<>();
		this.backEvents = new EventChannel2<>();
		// Both adapters get a function reference to openDeviceSettings, so a click in either list
		// takes the same path.
		this.positionSettingsAdapter = new SettingsAdapter(new PositionSettingsClick(this));
		this.generalSettingsAdapter = new SettingsAdapter(new GeneralSettingsClick(this));
		this.availableFirmwareVersion$delegate = CommonExtensions.lazy(noneMode, new AvailableFirmwareVersion());
		// Fires when the user toggles the switch and when NightModeClickListener flips it.
		// setNightModeChecked detaches it while setting the state itself, so that update does not
		// emit.
		this.nightModeCheckedListener = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public final void onCheckedChanged(CompoundButton button, boolean checked) {
				DeviceSettingsSwitchItemBinding nightModeItem = DeviceSettingsFragment.bindingOf(DeviceSettingsFragment.this).deviceSettingsNightModeItem;
				Compiler.disable();
				// Haptic feedback comes from the switch in the current binding before the new
				// state is emitted.
				ViewExtensions.performFeedback(nightModeItem.settingSwitch);
				// BooleanEvent carries the new checked value; for example, it is true right after
				// the switch is turned on.
				DeviceSettingsFragment.this.toggleNightModeEvents.onNext(new ScanEvent.BooleanEvent(checked));
			}
		};
	}

	/**
	 * Static accessor that the listener classes use to reach the fragment's current binding.
	 */
	public static final FragmentDeviceSettingsBinding bindingOf(DeviceSettingsFragment $this) {
		return $this.getBinding();
	}

	/**
	 * Routes a clicked settings item. A GeneralMenuItem becomes an ErrorEvent carrying only the
	 * device type name; any other item becomes a ResultEvent with the name and the item. The name
	 * is null when no device is selected or the device has no type, for example when the fragment
	 * was started without a "selected device" argument.
	 */
	public static final void openDeviceSettings(DeviceSettingsFragment $this, DeviceSettingsMenuItem menuItem) {
		String deviceTypeName = null;
		ScannedDevice device = $this.selectedDevice;
		if (device != null) {
			DeviceType deviceType = device.deviceType;
			if (deviceType != null) {
				deviceTypeName = deviceType.type;
			}
		}
		if (menuItem instanceof DeviceSettingsMenuItem.GeneralMenuItem) {
			$this.openDeviceSettingsEvents.onNext(new ScanEvent.ErrorEvent(deviceTypeName));
		} else {
			$this.openDeviceSettingsEvents.onNext(new ScanEvent.ResultEvent(deviceTypeName, menuItem));
		}
	}

	/**
	 * Takes the fragment explicitly. true enables the find-device button and tints the light bulb
	 * black; false disables the button and tints the bulb gray.
	 */
	public static final void setNightModeEnabled(DeviceSettingsFragment $this, boolean value) {
		int colorRes = value ? R.color.colorBlack : R.color.colorGray;
		$this.getBinding().deviceSettingsHeader.findDeviceButton.setEnabled(value);
		$this.getBinding().deviceSettingsHeader.lightBulb.setColorFilter(ContextCompatHelper.getColor($this.requireContext(), colorRes));
	}

	/**
	 * The skim view covers the header when it is disabled: VISIBLE (0) when enabled is false, GONE
	 * (8) when it is true. The button and the header root stop or resume taking clicks to match.
	 */
	public final void setHeaderEnabled(boolean enabled) {
		DeviceSettingsHeaderBinding header = this.getBinding().deviceSettingsHeader;
		header.findDeviceButton.setClickable(enabled);
		header.root.setClickable(enabled);
		header.settingsHeaderSkimView.setVisibility(!enabled ? 0 : 8);
	}

	/**
	 * Shows the row's loading indicator and stops the row from taking clicks. onViewCreated is
	 * where the indicator is set to GONE and clickability is taken from the menu item.
	 */
	public final void hideCameraControlItem() {
		DeviceSettingsItemBinding cameraControlItem = this.getBinding().deviceSettingsCameraControlItem;
		ViewExtensions.show(cameraControlItem.loadingIndicator);
		cameraControlItem.root.setClickable(false);
	}

	/**
	 * Follows the same skim pattern as setHeaderEnabled. false shows the updater skim view and
	 * makes the banner unclickable; true removes the skim view and restores clicks.
	 */
	public final void setUpdaterVisible(boolean visible) {
		UpdaterLayoutBinding updater = this.getBinding().updaterLayout;
		updater.skimView.setVisibility(!visible ? 0 : 8);
		updater.root.setClickable(visible);
	}

	/**
	 * Rebuilds the general list for the device type and configuration, setting every item's
	 * isVisible to isAdvancedMode. For example, three items with isAdvancedMode false all end up
	 * hidden. The items are copied into a new ArrayList, so each call assigns a fresh list object.
	 */
	public final void setGeneralSettings(boolean isAdvancedMode, Configuration.Full configuration) {
		SettingsAdapter adapter = this.generalSettingsAdapter;
		DeviceSettingsMenuItem.MenuFactory factory = DeviceSettingsMenuItem.factory;
		ScannedDevice device = this.selectedDevice;
		DeviceType deviceType;
		// Falls back to UNKNOWN_DEVICE when no device was passed or it has no type, matching the
		// setup in onViewCreated.
		if (device == null || (deviceType = device.deviceType) == null) {
			deviceType = DeviceType.UNKNOWN_DEVICE;
		}
		Iterable<DeviceSettingsMenuItem> menu = factory.buildMenu(deviceType, configuration, null);
		ArrayList<DeviceSettingsMenuItem> items = new ArrayList<>(KotlinExtensions.collectionSizeOrDefault(menu, 10));
		for (DeviceSettingsMenuItem item : menu) {
			item.isVisible = isAdvancedMode;
			items.add(item);
		}
		ArrayList<DeviceSettingsMenuItem> submitted = new ArrayList<>(items);
		// The list is replaced by assigning through the adapter's settingsList delegate.
		// PROPERTIES[0] is the property handle that the delegate is keyed on.
		adapter.settingsList.setValue(adapter, SettingsAdapter.PROPERTIES[0], submitted);
	}

	/**
	 * Sets the switch without emitting. Both listeners are removed first; otherwise setChecked
	 * would fire nightModeCheckedListener and push a toggle event to the view model for a value
	 * set from code.
	 */
	public final void setNightModeChecked(boolean isChecked) {
		DeviceSettingsSwitchItemBinding nightModeItem = this.getBinding().deviceSettingsNightModeItem;
		nightModeItem.root.setOnClickListener(null);
		nightModeItem.settingSwitch.setOnCheckedChangeListener(null);
		nightModeItem.settingSwitch.setChecked(isChecked);
		// The listeners go back on only after the state is set. The click listener is rebuilt on
		// each call around the current row binding.
		nightModeItem.root.setOnClickListener(new NightModeClickListener(nightModeItem, this, isChecked));
		nightModeItem.settingSwitch.setOnCheckedChangeListener(this.nightModeCheckedListener);
	}

	/**
	 * Rebuilds the position list from buildIoMenu. Each item's position is compared with every
	 * entry of DeviceSettingsMenuItem.indices. Matching items take isVisible = isAdvancedMode; the
	 * rest keep the flag the factory gave them. If indices held 1 and 3, a five-item menu with
	 * isAdvancedMode false would hide items 1 and 3 only.
	 */
	public final void setPositionSettings(boolean isAdvancedMode, Configuration.Full configuration) {
		SettingsAdapter adapter = this.positionSettingsAdapter;
		Iterable<DeviceSettingsMenuItem> menu = DeviceSettingsMenuItem.factory.buildIoMenu(configuration);
		ArrayList<DeviceSettingsMenuItem> items = new ArrayList<>(KotlinExtensions.collectionSizeOrDefault(menu, 10));
		int index = 0;
		for (DeviceSettingsMenuItem item : menu) {
			// only the items at the advanced indices follow the advanced mode flag
			boolean advanced = false;
			// Linear scan over indices for each item, stopping at the first match.
			for (int advancedIndex : DeviceSettingsMenuItem.indices) {
				if (index == advancedIndex) {
					advanced = true;
					break;
				}
			}
			if (advanced) {
				item.isVisible = isAdvancedMode;
			}
			items.add(item);
			// index counts menu positions from 0 in iteration order, so it must advance for every
			// item, advanced or not.
			index++;
		}
		ArrayList<DeviceSettingsMenuItem> submitted = new ArrayList<>(items);
		adapter.settingsList.setValue(adapter, SettingsAdapter.PROPERTIES[0], submitted);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar up arrow enabled in onViewCreated takes the same path as the system back
		// button.
		if (item.getItemId() == android.R.id.home) {
			this.handleBackPress();
		}

		// Returns false even after handling home, so the selection is not reported as consumed
		// here.
		return false;
	}

	@Override
	public boolean handleBackPress() {
		// Back is not acted on here. A ClearEvent goes to the view model through backEvents, and
		// true is returned in every case.
		this.backEvents.onNext(ScanEvent.ClearEvent.INSTANCE);
		return true;
	}

	@Override
	public void onStart() {
		super.onStart();
		CompositeDisposable disposables = this.disposables;
		// States are subscribed on the IO scheduler and delivered on the main thread, so rendering
		// runs where views may be changed.
		ActionResult states = this.getViewModel().states.subscribeOn(BackgroundSchedulers.IO).observeOn(MainSchedulers.mainThread());
		DeviceSettingsRenderFunction render = new DeviceSettingsRenderFunction(this);
		// Errors go to RxFunctions.ON_ERROR_MISSING. The disposable is kept in the fragment's
		// container so onStop can drop it.
		disposables.add(states.subscribe(new RenderConsumer(render), RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER));
		BaseViewModel viewModel = this.getViewModel();
		// The array is sized for exactly the ten sources assigned below, so adding a source means
		// growing it.
		ActionResult[] events = new ActionResult[10];
		// A single IdleEvent, so the merged input starts with one event before any user action.
		events[0] = ActionResult.just(ScanEvent.IdleEvent.INSTANCE);
		// Scanner events go through two filter/map pairs. This pair receives the fragment and is
		// keyed to the selected device; the next pair uses the fragment-independent
		// ScannerEventFilter and ScannerEventMapper.
		events[1] = ((EventChannel2) this.deviceScannerEvents$delegate.getValue()).filter(new SelectedDeviceEventFilter<>(this)).map(new SelectedDeviceEventMapper<>(this));
		events[2] = ((EventChannel2) this.deviceScannerEvents$delegate.getValue()).filter(ScannerEventFilter.INSTANCE).map(ScannerEventMapper.INSTANCE);
		FrameLayout findDeviceButton = this.getBinding().deviceSettingsHeader.findDeviceButton;
		// Each tap on the header's find-device button becomes an event through
		// FindDeviceClickMapper.
		events[3] = new ClickObservable(findDeviceButton).map(new FindDeviceClickMapper<>(this));
		events[4] = this.toggleNightModeEvents;
		events[5] = this.openDeviceSettingsEvents;
		events[6] = this.loadEvents;
		events[7] = this.openDeviceInfoEvents;
		events[8] = this.settingsEvents;
		events[9] = this.backEvents;
		// The whole merged stream is handed to process. The view model's own disposables are
		// cleared in onStop.
		viewModel.process(ActionResult.merge(Arrays.asList(events)));
		// The first load is requested only after the merge has been handed to process, so the
		// RetryEvent goes into a channel that is already wired in.
		this.loadEvents.onNext(ScanEvent.RetryEvent.INSTANCE);
	}

	@Override
	public void onStop() {
		// Both containers are cleared here and refilled by the next onStart, so subscriptions last
		// from start to stop. The view model's are cleared first.
		this.getViewModel().disposables.clear();
		this.disposables.clear();
		super.onStop();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Needed so onOptionsItemSelected receives the home item.
		this.setHasOptionsMenu(true);
		// The cast requires the host activity to be an AppCompatActivity. The title and up arrow
		// are set only if that activity has an action bar.
		androidx.appcompat.app.ActionBar actionBar = ((androidx.appcompat.app.AppCompatActivity) this.requireActivity()).getSupportActionBar();
		if (actionBar != null) {
			actionBar.setTitle(getResources().getString(R.string.open_settings));
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setHomeButtonEnabled(true);
			actionBar.setHomeAsUpIndicator(R.drawable.ic_android_back);
		}

		Bundle arguments = this.mArguments;
		if (arguments != null) {
			// The cast requires the parcelable stored under "selected device" to be a
			// ScannedDevice.
			this.selectedDevice = (ScannedDevice) arguments.getParcelable("selected device");
		}

		FragmentDeviceSettingsBinding binding = this.getBinding();
		RecyclerView generalList = binding.generalDeviceSettings;
		// Orientation 1 is vertical, and the layout is not reversed.
		generalList.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
		generalList.addItemDecoration(new ListDividerDecoration(0, 1));
		SettingsAdapter generalAdapter = this.generalSettingsAdapter;
		DeviceSettingsMenuItem.MenuFactory factory = DeviceSettingsMenuItem.factory;
		ScannedDevice device = this.selectedDevice;
		DeviceType deviceType;
		if (device == null || (deviceType = device.deviceType) == null) {
			deviceType = DeviceType.UNKNOWN_DEVICE;
		}
		// The initial lists are built with a null configuration. setGeneralSettings and
		// setPositionSettings can later replace them with a full configuration.
		ArrayList<DeviceSettingsMenuItem> generalMenu = factory.buildMenu(deviceType, null, null);
		generalAdapter.settingsList.setValue(generalAdapter, SettingsAdapter.PROPERTIES[0], generalMenu);
		generalList.setAdapter(this.generalSettingsAdapter);

		RecyclerView positionList = binding.positionDeviceSettings;
		positionList.setLayoutManager(new LinearLayoutManager(this.requireContext(), 1, false));
		positionList.addItemDecoration(new ListDividerDecoration(0, 1));
		SettingsAdapter positionAdapter = this.positionSettingsAdapter;
		ArrayList<DeviceSettingsMenuItem> positionMenu = DeviceSettingsMenuItem.factory.buildIoMenu(null);
		positionAdapter.settingsList.setValue(positionAdapter, SettingsAdapter.PROPERTIES[0], positionMenu);
		positionList.setAdapter(this.positionSettingsAdapter);

		ScannedDevice selected = this.selectedDevice;
		// The header, night mode row, camera control row and updater are set up only for a
		// selected device; without one they keep their layout defaults.
		if (selected != null) {
			DeviceSettingsHeaderBinding header = binding.deviceSettingsHeader;
			header.deviceSettingsReachName.setText(selected.name);
			header.deviceSettingsReachAddress.setText(selected.address);
			int iconResId;
			// Icons are chosen by ordinal, so the order of DeviceType's constants must stay in
			// step with these cases. Ordinal 6 gets the unknown icon, and any higher ordinal
			// throws NoWhenBranchMatchedException.
			switch (selected.deviceType.ordinal()) {
			case 0:
				iconResId = R.drawable.ic_reach_module;
				break;
			case 1:
				iconResId = R.drawable.ic_reach_mplus;
				break;
			case 2:
				iconResId = R.drawable.ic_reach_m2;
				break;
			case 3:
				iconResId = R.drawable.ic_reach_rs;
				break;
			case 4:
				iconResId = R.drawable.ic_reach_rsplus;
				break;
			case 5:
				iconResId = R.drawable.ic_reach_rs2;
				break;
			case 6:
				iconResId = R.drawable.ic_reach_unknown;
				break;
			default:
				throw new NoWhenBranchMatchedException();
			}

			header.deviceSettingsReachIcon.setImageDrawable(ContextCompatHelper.getDrawable(this.requireContext(), iconResId));
			// The header click listener captures the device and the fragment so it can open the
			// scanner sheet for that device.
			header.root.setOnClickListener(new DeviceInfoClickListener(selected, binding, this));
			DeviceType selectedType = selected.deviceType;
			DeviceSettingsSwitchItemBinding nightModeItem = this.getBinding().deviceSettingsNightModeItem;
			nightModeItem.icon.setImageDrawable(this.requireContext().getDrawable(R.drawable.ic_settings_night_mode));
			nightModeItem.title.setText(this.getString(R.string.device_settings_menu_night_mode));
			// Ordinal 5, the type drawn with the RS2 icon, gets its own night mode hint; every
			// other type shares the default hint.
			this.getBinding().deviceSettingsNightModeHint.label.setText(this.getString(selectedType.ordinal() != 5
					? R.string.device_settings_night_mode_info
					: R.string.device_settings_night_mode_info_rs2));
			// The camera control row is shown only for types that the CameraControl feature
			// supports. Its enabled and clickable state follow a fresh menu item's isVisible flag,
			// and the loading indicator starts out GONE.
			if (DeviceFeature.CameraControl.INSTANCE.isSupportedBy(selectedType)) {
				this.getBinding().cameraControlSettingsGroup.setVisibility(0);
				DeviceSettingsItemBinding cameraControlItem = this.getBinding().deviceSettingsCameraControlItem;
				DeviceSettingsMenuItem.CameraControlMenuItem menuItem = new DeviceSettingsMenuItem.CameraControlMenuItem();
				cameraControlItem.icon.setImageDrawable(this.requireContext().getDrawable(menuItem.iconRes));
				cameraControlItem.title.setText(this.requireContext().getString(menuItem.titleRes));
				cameraControlItem.loadingIndicator.setVisibility(8);
				cameraControlItem.root.setEnabled(menuItem.isVisible);
				cameraControlItem.root.setClickable(menuItem.isVisible);
				cameraControlItem.root.setOnClickListener(new CameraControlClickListener(menuItem, this));
			} else {
				this.getBinding().cameraControlSettingsGroup.setVisibility(8);
			}

			FragmentDeviceSettingsBinding updaterBinding = this.getBinding();
			// A non-null firmware version shows the updater group with a click handler and text
			// from UpdateNotificationFormatter; null sets the group to GONE.
			String version = (String) this.availableFirmwareVersion$delegate.getValue();
			if (version != null) {
				updaterBinding.updaterGroup.setVisibility(0);
				ViewGroup updateLayout = updaterBinding.updaterLayout.root;
				updateLayout.setClickable(true);
				updateLayout.setOnClickListener(new UpdateClickListener(updaterBinding, this));
				TextView updateText = updaterBinding.updaterLayout.updateText;
				updateText.setText((CharSequence) UpdateNotificationFormatter.INSTANCE.invoke(version));
			} else {
				updaterBinding.updaterGroup.setVisibility(8);
			}
		}
	}

	/**
	 * Cast from the delegate's generic value. viewBindingProperties[0] is the property the
	 * delegate is keyed on.
	 */
	public final FragmentDeviceSettingsBinding getBinding() {
		return (FragmentDeviceSettingsBinding) this.viewBinding.getValue(this, viewBindingProperties[0]);
	}

	/**
	 * The first call runs ViewModelCreator through the lazy; later calls return the same instance.
	 */
	public final DeviceSettingsViewModel getViewModel() {
		return (DeviceSettingsViewModel) this.viewModel$delegate.getValue();
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}

	/**
	 * Missing arguments and a missing key both yield null.
	 */
	final class AvailableFirmwareVersion extends Lambda implements Function0 {
		@Override
		public Object invoke() {
			Bundle arguments = DeviceSettingsFragment.this.mArguments;
			return arguments != null ? arguments.getString("available firmware version") : null;
		}

		AvailableFirmwareVersion() {
			super(0);
		}
	}

	/**
	 * Function reference with arity 1 bound to the fragment. invoke casts the argument to a
	 * DeviceSettingsMenuItem and calls openDeviceSettings on the bound fragment.
	 */
	static final class GeneralSettingsClick extends FunctionReference implements xa3 {
		GeneralSettingsClick(DeviceSettingsFragment fragment) {
			super(1, fragment, DeviceSettingsFragment.class, "openDeviceSettings", "openDeviceSettings(Lcom/rentevik/reachview3/ui/receivers/settings/entities/DeviceSettingsItem;)V", 0);
		}

		@Override
		public Object invoke(Object o) {
			DeviceSettingsMenuItem menuItem = (DeviceSettingsMenuItem) o;
			DeviceSettingsFragment.openDeviceSettings((DeviceSettingsFragment) receiver, menuItem);
			return Unit.INSTANCE;
		}
	}

	/**
	 * Behaves like GeneralSettingsClick, so both lists reach openDeviceSettings the same way.
	 */
	static final class PositionSettingsClick extends FunctionReference implements xa3 {
		PositionSettingsClick(DeviceSettingsFragment fragment) {
			super(1, fragment, DeviceSettingsFragment.class, "openDeviceSettings", "openDeviceSettings(Lcom/rentevik/reachview3/ui/receivers/settings/entities/DeviceSettingsItem;)V", 0);
		}

		@Override
		public Object invoke(Object o) {
			DeviceSettingsMenuItem menuItem = (DeviceSettingsMenuItem) o;
			DeviceSettingsFragment.openDeviceSettings((DeviceSettingsFragment) receiver, menuItem);
			return Unit.INSTANCE;
		}
	}

	/**
	 * Builds FragmentDeviceSettingsBinding from the root view. Every required child is looked up
	 * by ID, and the first one missing throws NullPointerException naming its resource. The nested
	 * bindings for the header, the night mode hint and the updater are built from lookups inside
	 * those child views, not from the root.
	 */
	public static final class ViewBindingBinder extends FunctionReference implements Function1 {
	    public static final ViewBindingBinder INSTANCE = new ViewBindingBinder();

	    @Override
	    public Object invoke(Object o) {
	        View view = (View) o;
	        Group cameraControlSettingsGroup = (Group) view.findViewById(R.id.cameraControlSettingsGroup);
	        if (cameraControlSettingsGroup == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(view.getResources().getResourceName(R.id.cameraControlSettingsGroup)));
	        }
	        View bottomDividerGap = view.findViewById(R.id.deviceSettingsBottomDividerGap);
	        if (bottomDividerGap == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(view.getResources().getResourceName(R.id.deviceSettingsBottomDividerGap)));
	        }
	        View bottomDividerStrokeView = view.findViewById(R.id.deviceSettingsBottomDividerStroke);
	        if (bottomDividerStrokeView == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(view.getResources().getResourceName(R.id.deviceSettingsBottomDividerStroke)));
	        }
	        DividerBinding bottomDividerStroke = DividerBinding.bind(bottomDividerStrokeView);
	        View cameraControlItemView = view.findViewById(R.id.deviceSettingsCameraControlItem);
	        if (cameraControlItemView == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(view.getResources().getResourceName(R.id.deviceSettingsCameraControlItem)));
	        }
	        DeviceSettingsItemBinding cameraControlItem = DeviceSettingsItemBinding.bind(cameraControlItemView);
	        View generalSectionDividerView = view.findViewById(R.id.deviceSettingsGeneralSectionDivider);
	        if (generalSectionDividerView == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(view.getResources().getResourceName(R.id.deviceSettingsGeneralSectionDivider)));
	        }
	        SectionDividerBinding generalSectionDivider = SectionDividerBinding.bind(generalSectionDividerView);
	        View headerView = view.findViewById(R.id.deviceSettingsHeader);
	        if (headerView == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(view.getResources().getResourceName(R.id.deviceSettingsHeader)));
	        }
	        // Header children are searched for under the header view only, and a missing one is
	        // reported through the header's resources.
	        TextView reachAddress = (TextView) headerView.findViewById(R.id.deviceSettingsReachAddress);
	        if (reachAddress == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(headerView.getResources().getResourceName(R.id.deviceSettingsReachAddress)));
	        }
	        ImageView reachIcon = (ImageView) headerView.findViewById(R.id.deviceSettingsReachIcon);
	        if (reachIcon == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(headerView.getResources().getResourceName(R.id.deviceSettingsReachIcon)));
	        }
	        TextView reachName = (TextView) headerView.findViewById(R.id.deviceSettingsReachName);
	        if (reachName == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(headerView.getResources().getResourceName(R.id.deviceSettingsReachName)));
	        }
	        FrameLayout findDeviceButton = (FrameLayout) headerView.findViewById(R.id.findDeviceButton);
	        if (findDeviceButton == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(headerView.getResources().getResourceName(R.id.findDeviceButton)));
	        }
	        ImageView lightBulb = (ImageView) headerView.findViewById(R.id.lightBulb);
	        if (lightBulb == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(headerView.getResources().getResourceName(R.id.lightBulb)));
	        }
	        View headerSkimView = headerView.findViewById(R.id.settingsHeaderSkimView);
	        if (headerSkimView == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(headerView.getResources().getResourceName(R.id.settingsHeaderSkimView)));
	        }
	        DeviceSettingsHeaderBinding header = new DeviceSettingsHeaderBinding((ConstraintLayout) headerView, reachAddress, reachIcon,
	                reachName, findDeviceButton, lightBulb, headerSkimView);
	        View headerDividerView = view.findViewById(R.id.deviceSettingsHeaderDivider);
	        if (headerDividerView == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(view.getResources().getResourceName(R.id.deviceSettingsHeaderDivider)));
	        }
	        SectionDividerBinding headerDivider = SectionDividerBinding.bind(headerDividerView);
	        View nightModeHintView = view.findViewById(R.id.deviceSettingsNightModeHint);
	        if (nightModeHintView == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(view.getResources().getResourceName(R.id.deviceSettingsNightModeHint)));
	        }
	        // The hint's dividers and label are searched for inside the night mode hint view.
	        View hintBottomDividerView = nightModeHintView.findViewById(R.id.deviceSettingsHintItemBottomDivider);
	        if (hintBottomDividerView == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(nightModeHintView.getResources().getResourceName(R.id.deviceSettingsHintItemBottomDivider)));
	        }
	        DividerBinding hintBottomDivider = DividerBinding.bind(hintBottomDividerView);
	        TextView hintLabel = (TextView) nightModeHintView.findViewById(R.id.deviceSettingsHintItemLabel);
	        if (hintLabel == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(nightModeHintView.getResources().getResourceName(R.id.deviceSettingsHintItemLabel)));
	        }
	        View hintTopDividerView = nightModeHintView.findViewById(R.id.deviceSettingsHintItemTopDivider);
	        if (hintTopDividerView == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(nightModeHintView.getResources().getResourceName(R.id.deviceSettingsHintItemTopDivider)));
	        }
	        DividerBinding hintTopDivider = DividerBinding.bind(hintTopDividerView);
	        DeviceSettingsHintItemBinding nightModeHint = new DeviceSettingsHintItemBinding((ConstraintLayout) nightModeHintView, hintBottomDivider,
	                hintLabel, hintTopDivider);
	        View nightModeItemView = view.findViewById(R.id.deviceSettingsNightModeItem);
	        if (nightModeItemView == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(view.getResources().getResourceName(R.id.deviceSettingsNightModeItem)));
	        }
	        DeviceSettingsSwitchItemBinding nightModeItem = DeviceSettingsSwitchItemBinding.bind(nightModeItemView);
	        View positionSectionDividerView = view.findViewById(R.id.deviceSettingsPositionSectionDivider);
	        if (positionSectionDividerView == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(view.getResources().getResourceName(R.id.deviceSettingsPositionSectionDivider)));
	        }
	        SectionDividerBinding positionSectionDivider = SectionDividerBinding.bind(positionSectionDividerView);
	        // The root view must be a CoordinatorLayout; the cast throws otherwise. It fills two
	        // constructor slots below.
	        CoordinatorLayout root = (CoordinatorLayout) view;
	        View updateDividerView = view.findViewById(R.id.deviceSettingsUpdateDivider);
	        if (updateDividerView == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(view.getResources().getResourceName(R.id.deviceSettingsUpdateDivider)));
	        }
	        SectionDividerBinding updateDivider = SectionDividerBinding.bind(updateDividerView);
	        RecyclerView generalDeviceSettings = (RecyclerView) view.findViewById(R.id.generalDeviceSettings);
	        if (generalDeviceSettings == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(view.getResources().getResourceName(R.id.generalDeviceSettings)));
	        }
	        View loadingSettingsView = view.findViewById(R.id.loadingSettings);
	        if (loadingSettingsView == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(view.getResources().getResourceName(R.id.loadingSettings)));
	        }
	        LoadingSettingsBinding loadingSettings = LoadingSettingsBinding.bind(loadingSettingsView);
	        RecyclerView positionDeviceSettings = (RecyclerView) view.findViewById(R.id.positionDeviceSettings);
	        if (positionDeviceSettings == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(view.getResources().getResourceName(R.id.positionDeviceSettings)));
	        }
	        Group updaterGroup = (Group) view.findViewById(R.id.updaterGroup);
	        if (updaterGroup == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(view.getResources().getResourceName(R.id.updaterGroup)));
	        }
	        View updaterView = view.findViewById(R.id.updaterLayout);
	        if (updaterView == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(view.getResources().getResourceName(R.id.updaterLayout)));
	        }
	        // The updater's icons, skim view and text are searched for inside the updater layout
	        // view.
	        ImageView aboutIcon = (ImageView) updaterView.findViewById(R.id.aboutIcon);
	        if (aboutIcon == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(updaterView.getResources().getResourceName(R.id.aboutIcon)));
	        }
	        ImageView notificationIcon = (ImageView) updaterView.findViewById(R.id.notificationIcon);
	        if (notificationIcon == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(updaterView.getResources().getResourceName(R.id.notificationIcon)));
	        }
	        View skimView = updaterView.findViewById(R.id.skimView);
	        if (skimView == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(updaterView.getResources().getResourceName(R.id.skimView)));
	        }
	        ImageView triangleIcon = (ImageView) updaterView.findViewById(R.id.triangleIcon);
	        if (triangleIcon == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(updaterView.getResources().getResourceName(R.id.triangleIcon)));
	        }
	        TextView updateText = (TextView) updaterView.findViewById(R.id.updateText);
	        if (updateText == null) {
	            throw new NullPointerException("Missing required view with ID: "
	                    .concat(updaterView.getResources().getResourceName(R.id.updateText)));
	        }
	        UpdaterLayoutBinding updaterLayout = new UpdaterLayoutBinding((ConstraintLayout) updaterView,
	                aboutIcon, notificationIcon, skimView, triangleIcon, updateText);
	        // Argument order must match FragmentDeviceSettingsBinding's constructor. root is
	        // passed in both the first and the twelfth slot.
	        return new FragmentDeviceSettingsBinding(root, cameraControlSettingsGroup, bottomDividerGap, bottomDividerStroke, cameraControlItem,
	                generalSectionDivider, header, headerDivider, nightModeHint, nightModeItem, positionSectionDivider, root,
	                updateDivider, generalDeviceSettings, loadingSettings, positionDeviceSettings, updaterGroup, updaterLayout);
	    }

	    public ViewBindingBinder() {
	        // Names FragmentDeviceSettingsBinding.bind, with arity 1, as the referenced function.
	        super(1, FragmentDeviceSettingsBinding.class, "bind",
	                "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentDeviceSettingsBinding;", 0);
	    }
	}
}

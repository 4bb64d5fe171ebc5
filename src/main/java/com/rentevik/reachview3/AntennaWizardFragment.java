/*
 * Shows and edits the antenna wizard settings: the pole height the user types, the chosen device
 * and whether a thread adapter is used, plus the antenna height worked out from them. In onStart
 * it subscribes a StateHandler to the view model's state stream on the main thread. It then feeds
 * the view model one Initial action merged with the save and cancel channels. The save menu item
 * and back navigation push Save and Cancel actions into those channels. updateDeviceUi redraws the
 * device rows and the calculated height from the shared antennaSettings, selectedDevice and
 * deviceConnected fields. onStop drops the subscription, so every onStart builds a fresh one.
 */
package com.rentevik.reachview3;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.rentevik.reachview3.entities.AntennaSettings;
import com.rentevik.reachview3.entities.device.DeviceFeature;
import com.rentevik.reachview3.entities.device.DeviceProperty;
import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;

import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * Provides the ability to fill in and view antenna wizard settings.
 */
public final class AntennaWizardFragment extends BaseFragment implements BackPressHandler2, BackPressHandler {
  /**
   * Property descriptor handed to the binding delegate in getBinding, which always reads index 0.
   */
  public static final ReflectedProperty[] viewBindingDelegates = {
    StringBuilders.createProperty(AntennaWizardFragment.class, "viewBinding",
      "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentAntennaWizardBinding;", 0)
  };
  public static final Companion COMPANION = new Companion(null);

  /**
   * Stays null until assigned from outside the constructor; readers check for null, and
   * updateDeviceUi returns early while it is null.
   */
  public AntennaSettings antennaSettings;
  /**
   * Read with selectedDevice in updateDeviceUi: only a known device that is also connected locks
   * the device choice.
   */
  public boolean deviceConnected;
  /**
   * Set to true when the save item is tapped; no method here resets it.
   */
  public boolean saveRequested;
  /**
   * onPrepareOptionsMenu enables the save item only while this is false.
   */
  public boolean saveDisabled;
  public boolean calculationPending;
  /**
   * Compared with the stored pole height when saving, within a tolerance of 0.001.
   */
  public double pendingPoleHeight;
  public final LazyValue viewModelLazy;
  public final FragmentViewBindingDelegate binding;
  public final LazyValue settingsStore;
  public final LazyValue heightCalculator;
  public final DisposableGroup disposables;
  /**
   * Merged with cancelSubject into the view model's input in onStart; events emitted before that
   * subscription is made are not part of the merged stream.
   */
  public final EventChannel2<AntennaWizardAction> saveSubject;
  public final EventChannel2<AntennaWizardAction> cancelSubject;
  /**
   * Starts as UNKNOWN_DEVICE, which updateDeviceUi treats as a device the user can still choose.
   */
  public DeviceType selectedDevice;
  /**
   * Read once from the settings store at construction, so a later change of units takes effect
   * only in a new fragment.
   */
  public final StatusUiModel unit;
  /**
   * Built by formatting getUnitFactor's value in the fragment's unit, for example 10.0 paired with
   * meters.
   */
  public final String heightLabel;

  public AntennaWizardFragment() {
    super(R.layout.fragment_antenna_wizard, false, 2);
    ScopeProvider scopeProvider = new ScopeProvider(this);
    // The view model is resolved on first use through getViewModel, with no thread guard
    // (LazyMode.NONE); the settings store and calculator below use synchronized lazies.
    viewModelLazy = CollectionUtils.lazy(LazyMode.NONE, new ViewModelInjection(this, null, null, scopeProvider, null));
    binding = new FragmentViewBindingDelegate(this, BindingFactory.INSTANCE);
    settingsStore = CollectionUtils.lazy(LazyMode.SYNCHRONIZED, new SettingsInjection(this, this, null, null));
    heightCalculator = CollectionUtils.lazy(LazyMode.SYNCHRONIZED, new CalculatorInjection(this, this, null, null));
    disposables = new DisposableGroup();
    saveSubject = new EventChannel2<>();
    cancelSubject = new EventChannel2<>();
    selectedDevice = DeviceType.UNKNOWN_DEVICE;
    // Must come after settingsStore is assigned, because this line forces that lazy to resolve.
    unit = CollectionUtils.toLengthUnit(((SettingsStore) settingsStore.getValue()).units.get());
    // Must come after unit is assigned, because getUnitFactor reads it; unit left null would fall
    // through to factor 0.
    heightLabel = formatHeight(new WeightedItem<>(getUnitFactor(), unit));
  }

  /**
   * True only when the text is exactly five characters long and its second character is '.' or
   * ','. For example, "1.234" passes, while "12.34" and "1.23" fail.
   */
  public static final boolean isValidPoleHeightInput(AntennaWizardFragment fragment, Spanned dest) {
    String separator = "[.,]";

    return dest.length() == 5 && Pattern.compile(separator).matcher(String.valueOf(dest.charAt(1))).matches();
  }

  /**
   * Stores the chosen device and remembers it as the last used one.
   */
  public static final void onDeviceSelected(AntennaWizardFragment fragment, String deviceName) {
    // selectedDevice is updated even when no settings exist yet. The stored last used device is
    // the type's name turned back from the type, not the raw string passed in.
    DeviceType type = fragment.selectedDevice = CollectionUtils.toDeviceType(deviceName);
    AntennaSettings settings = fragment.antennaSettings;
    if (settings != null) {
      settings.setLastUsedDevice(CollectionUtils.toName(type));
    }
  }

  /**
   * Returns calculated antenna height for the current device.
   */
  public final WeightedItem<StatusUiModel> calculateAntennaHeight(AntennaSettings settings) {
    // Height is device bottom-to-ARP height plus pole height plus thread adapter height, all in
    // the unit currently set in the calculator's settings. That unit may differ from the
    // fragment's cached unit field.
    AntennaHeightCalculator calculator = (AntennaHeightCalculator) heightCalculator.getValue();
    DeviceType device = selectedDevice;
    StatusUiModel currentUnit = CollectionUtils.toLengthUnit(calculator.source.units.get());
    Object bottomToArp = DeviceProperty.BottomToARPHeight.propertyMap.get(device);
    // A device missing from the property map gives null here, so its device height counts as 0.0.
    Double bottomHeight = (Double) (bottomToArp != null ? new LoadedValue<>(bottomToArp) : NoneOption.INSTANCE).orNull();
    double deviceHeight = bottomHeight != null ? bottomHeight : 0.0;
    boolean threadAdapterUsed = settings.isThreadAdapterUsed();
    // thread adapter height in meters
    double adapterHeight = DeviceFeature.ThreadAdapter.INSTANCE.isSupportedBy(device) && threadAdapterUsed ? 0.0215 : 0.0;
    double poleHeight = settings.getPoleHeight();
    // The meters device height is converted to the current unit and divided by that unit's factor.
    // The pole height is added as stored, without conversion.
    double height = StringBuilders.convertValue(StatusUiModel.METERS, deviceHeight, currentUnit) / currentUnit.getFactor() + poleHeight;
    StatusUiModel.METERS.ensureDefined();
    // The adapter height in meters is scaled by the meters factor and then divided by the current
    // unit's factor before it is added. A device that does not support the adapter, or settings
    // with the adapter off, add 0.0.
    double adapterInBase = StatusUiModel.METERS.getFactor() * adapterHeight;
    currentUnit.ensureDefined();
    double totalHeight = adapterInBase / currentUnit.getFactor() + height;
    return new WeightedItem<>(totalHeight, currentUnit);
  }

  /**
   * Returns 10.0 for meters; 32.808 for feet, US feet and UNKNOWN; and 0 for any other unit.
   */
  public final double getUnitFactor() {
    double factor;
    if (Equality2.areEqual(unit, StatusUiModel.METERS)) {
      factor = 10.0;
    } else if (Equality2.areEqual(unit, StatusUiModel.FEET) ||
      Equality2.areEqual(unit, StatusUiModel.US_FEET) ||
      Equality2.areEqual(unit, StatusUiModel.UNKNOWN)) {
      factor = 32.808;
    } else {
      factor = 0;
    }

    return factor;
  }

  /**
   * Shows the calculated antenna height.
   *
   * @param height antenna height
   */
  public final void showCalculatedHeight(WeightedItem<StatusUiModel> height) {
    // The height is formatted with a new ValueFormatter and placed into the calculated-height
    // string resource.
    String heightValue = formatHeight(height);
    LayoutBinding view = getBinding();
    view.antennaCalculatedHeight.setText(getResources().getString(R.string.antenna_calculated_height, heightValue));
  }

  private String formatHeight(WeightedItem<StatusUiModel> height) {
    ValueFormatter complexFormatter = getComplexFormatter();
    return (String) complexFormatter.format(height);
  }

  private String formatUnits(StatusUiModel unit) {
    UnitFormatter unitFormatter = getUnitFormatter();
    return unitFormatter.format(unit);
  }

  private UnitFormatter getUnitFormatter() {
    return UnitFormatter.DEFAULT;
  }

  private ValueFormatter getComplexFormatter() {
    // A new formatter is made on every call, using the default locale and the short style.
    return new ValueFormatter(FormatLocale.DEFAULT, FormatStyle.SHORT);
  }

  /**
   * Updates the antenna height image in correspondence with device type and thread adapter.
   */
  public final void updateDeviceImage(DeviceType device, boolean isThreadAdapterUsed) {
    // Ordinals 3 and 4 choose between two drawables according to the adapter flag. Ordinal 5 uses
    // a single drawable whatever the flag says. Every other device gets null, which clears the
    // image view.
    Integer deviceImage;
    int ordinal = device.ordinal();
    // ordinals 3 and 4 are the Reach RS and RS+ models, 5 is the Reach RS2
    if (ordinal == 3 || ordinal == 4) {
      deviceImage = isThreadAdapterUsed ? R.drawable.pole_height_reach_rs_and_rsplus_with_adapter : R.drawable.pole_height_reach_rs_and_rsplus;
    } else if (ordinal == 5) {
      deviceImage = R.drawable.pole_height_reach_rs2;
    } else {
      deviceImage = null;
    }

    Drawable newDrawable = null;
    if (deviceImage != null) {
      newDrawable = Drawables.get(requireContext(), deviceImage);
    }

    LayoutBinding view = getBinding();
    view.deviceImage.setImageDrawable(newDrawable);
  }

  /**
   * Shows the device arrow and enables the device container when the device can be chosen.
   */
  public final void updateDeviceSwitch(final boolean isVisible) {
    LayoutBinding view = getBinding();
    // GONE rather than INVISIBLE, so the arrow takes up no layout space while the device is
    // locked.
    int switchVisibility = isVisible ? View.VISIBLE : View.GONE;
    view.deviceArrow.setVisibility(switchVisibility);
    view.deviceContainer.setEnabled(isVisible);
  }

  /**
   * Updates the device, thread adapter and height views from the antenna settings.
   */
  public final void updateDeviceUi() {
    AntennaSettings settings = antennaSettings;
    if (settings == null) return;

    // True when the device is unknown or not connected. Then the device stays selectable, its name
    // is shown and stored as the last used device, and the arrow is shown. A known, connected
    // device shows its display name and hides the arrow.
    boolean isMemorizeDevice = !(selectedDevice != DeviceType.UNKNOWN_DEVICE && deviceConnected);

    if (!isMemorizeDevice) {
      getBinding().deviceText.setText(selectedDevice.getDisplayName());
    } else {
      String deviceName = CollectionUtils.toName(selectedDevice);
      getBinding().deviceText.setText(deviceName);
      if (antennaSettings != null) antennaSettings.setLastUsedDevice(deviceName);
    }
    updateDeviceSwitch(isMemorizeDevice);

    // Update thread adapter switch
    boolean isThreadAdapterUsed = settings.isThreadAdapterUsed();

    // The adapter switch, the image and the height all depend on selectedDevice, so they are
    // refreshed together on each call.
    updateThreadAdapterSwitch(selectedDevice, isThreadAdapterUsed);

    updateDeviceImage(selectedDevice, settings.isThreadAdapterUsed());
    showCalculatedHeight(calculateAntennaHeight(settings));
  }

  /**
   * Only ordinals 3 and 4 get the adapter switch. Every other device hides both the switch and its
   * divider.
   */
  private void updateThreadAdapterSwitch(DeviceType selectedDevice, boolean isUsed) {
    LayoutBinding view = getBinding();

    int ordinal = selectedDevice.ordinal();
    if (ordinal != 3 && ordinal != 4) {
      ViewUtils.hide(view.deviceSwitchDivider.view);
      view.deviceSwitch.setVisibility(View.GONE);
    } else {
      view.deviceSwitch.setChecked(isUsed);
      // The switch label includes the fragment's unit symbol, filled into the resource string.
      view.deviceSwitch.setText(getString(R.string.is_thread_adapter_used, formatUnits(unit)));
      ViewUtils.show(view.deviceSwitch);
      view.deviceSwitchDivider.view.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.wizard_project_menu, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Home acts like back after the keyboard is hidden. Save emits a Save action. Every item,
    // handled or not, returns false.
    switch (item.getItemId()) {
      case android.R.id.home:
        ViewUtils.hideKeyboard(getBinding().poleHeightEditText);
        handleBackPress();
        break;

      case R.id.saveProject:
        saveRequested = true;

        // heights that differ by less than 10^-precision count as equal
        if (antennaSettings != null) {
          double currentHeight = antennaSettings.getPoleHeight();
          double enteredHeight = pendingPoleHeight;
          Integer precision = 3;
          // With precision 3 the tolerance is 0.001. For example, an entered 1.2345 against a
          // stored 1.234 differs by 0.0005, counts as the same height, and the entered value is
          // written back.
          boolean sameHeight = precision == null ? enteredHeight == currentHeight
            : Math.abs(enteredHeight - currentHeight) < Math.pow(10.0, -precision.intValue());
          if (sameHeight) {
            if (antennaSettings != null) antennaSettings.setPoleHeight(pendingPoleHeight);
          }
        }

        // When no settings exist yet, a new default AntennaSettings is sent, so Save never carries
        // null.
        AntennaSettings settings = antennaSettings == null ? new AntennaSettings() : antennaSettings;
        saveSubject.emit(new AntennaWizardAction.Save(settings));
        break;
    }
    return false;
  }

  @Override
  public boolean handleBackPress() {
    // Returning true tells the caller the back press was consumed; leaving the screen is left to
    // the Cancel action's handling.
    cancelSubject.emit(AntennaWizardAction.Cancel.INSTANCE);
    return true;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Writes the configured decimal separator into the shared DecimalConfig format. Its other
    // symbols come from the default locale. The change lasts beyond this fragment.
    char separator = DecimalConfig.separator;
    DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
    symbols.setDecimalSeparator(separator);
    DecimalConfig.format.setDecimalFormatSymbols(symbols);
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    MenuItem saveItem = menu.findItem(R.id.saveProject);
    // onViewCreated calls invalidateOptionsMenu, which makes this run again and pick up the
    // current saveDisabled.
    saveItem.setEnabled(!saveDisabled);
  }

  @Override
  public void onStart() {
    super.onStart();
    // States are observed on the main thread so the handler can update views directly.
    ActionResult states = getViewModel().stateStream.observeOn(RxMappers.mainThread());
    StateHandler stateHandler = new StateHandler(this);
    // The subscription is made before process is called, so states produced by the Initial action
    // reach the handler.
    disposables.add(states.subscribe(new ConsumerAdapter(stateHandler),
      RxFunctions.ERROR_HANDLER, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER));
    // Initial is emitted once per onStart, followed by whatever the save and cancel channels emit.
    getViewModel().process(ActionResult.merge(Arrays.asList(
      ActionResult.just(AntennaWizardAction.Initial.INSTANCE),
      saveSubject,
      cancelSubject
    )));
  }

  /**
   * Clears subscriptions and the view model's pending updates.
   */
  @Override
  public void onStop() {
    // The subscription is cleared and the view model's pending updates are dropped before
    // super.onStop runs; onStart subscribes again from scratch.
    disposables.clear();
    getViewModel().pendingUpdates.clear();
    super.onStop();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The custom filter runs first. The length filter then caps the field at six characters.
    getBinding().poleHeightEditText.setFilters(new InputFilter[]{new PoleHeightInputFilter(this), new InputFilter.LengthFilter(6)
    });
    // The hint shows the unit symbol cached when the fragment was built.
    getBinding().poleHeightInputLayout.setHint(getString(R.string.wizard_pole_height_hint,
      unit.getSymbol()));

    setHasOptionsMenu(true);
    androidx.appcompat.app.ActionBar actionBar = ((androidx.appcompat.app.AppCompatActivity) requireActivity()).getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(getString(R.string.pole_height_title));
      // The up button is shown with a close icon. Its click arrives as android.R.id.home in
      // onOptionsItemSelected.
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);
      actionBar.setHomeAsUpIndicator(R.drawable.ic_close);
    }
    requireActivity().invalidateOptionsMenu();
    LayoutBinding view2 = getBinding();

    view2.deviceContainer.setOnClickListener(
      new BindingClickListener(view2)
    );

    view2.deviceArrow.setOnClickListener(
      new ReachTypeClickListener(view2, this)
    );

    getBinding().deviceSwitch.setOnCheckedChangeListener(
      new SwitchCheckedListener(this));

    getBinding().poleHeightEditText.addTextChangedListener(new PoleHeightWatcher(this));
  }

  public final LayoutBinding getBinding() {
    // Resolves the layout binding through the delegate for the current view. BindingFactory throws
    // if a required view is missing.
    return (LayoutBinding) binding.getBinding(this, viewBindingDelegates[0]);
  }

  public final AntennaWizardViewModel getViewModel() {
    // The first call runs ViewModelInjection; later calls return the same view model.
    LazyValue lazy = viewModelLazy;
    return (AntennaWizardViewModel) lazy.getValue();
  }

  public static final class Companion {
    public Companion(ConstructorMarker marker) {
    }
  }
}

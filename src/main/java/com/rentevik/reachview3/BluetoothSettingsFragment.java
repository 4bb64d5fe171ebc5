/*
 * Shows a device's Bluetooth format setting and links its view to a DeviceSettingsMapper view
 * model through three event channels. onViewCreated reads the arguments, sets the click listeners
 * and fills the format text, whose edits are mapped into formatSubject. onStart subscribes to
 * view-model state on the main thread and dispatches an Init action together with the switch,
 * format and back events; onStop undoes that subscription. The view model and the view binding are
 * both resolved lazily on first access.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;
import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;
import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;
import kotlin.reflect.KProperty;
import kotlin.Lazy;

public final class BluetoothSettingsFragment extends BaseFragment implements BackPressHandler, BackPressHandler2 {

  public static final KProperty[] delegatedProperties = {StringBuilders.property(BluetoothSettingsFragment.class, "viewBinding", "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentDeviceSettingsBluetoothBinding;", 0)};
  public static final Companion Companion = new Companion(null);
  public final EventChannel2<BluetoothSettingsAction> formatSubject;
  public final FragmentViewBindingDelegate binding;
  public final EventChannel2<BluetoothSettingsAction> switchSubject;
  public final EventChannel2<BluetoothSettingsAction.Back> backSubject;
  public final Lazy viewModel;
  public final CompositeDisposable disposables;
  public IOResourceUser ioResourceUser;
  public Snackbar snackbar;

  public BluetoothSettingsFragment() {
    super(R.layout.fragment_device_settings_bluetooth, false, 2);
    ViewModelFactoryLambda factory = new ViewModelFactoryLambda(this);
    // The view model is built on the first getViewModel call by ViewModelLambda, with
    // ViewModelFactoryLambda as its default parameters.
    viewModel = CollectionUtils.lazy(LazyMode.NONE, new ViewModelLambda(this, null, null, factory, null));
    BindingInflaterLambda inflater = BindingInflaterLambda.INSTANCE;
    binding = new FragmentViewBindingDelegate(this, inflater);
    disposables = new CompositeDisposable();
    switchSubject = new EventChannel2<>();
    formatSubject = new EventChannel2<>();
    backSubject = new EventChannel2<>();
  }

  @Override
  public boolean handleBackPress() {
    // Back from the system and from the back arrow both become the same Back action for the view
    // model; the method returns true in every case.
    backSubject.emit(BluetoothSettingsAction.Back.INSTANCE);
    return true;
  }

  @Override
  public void onStart() {
    super.onStart();
    CollectionUtils.attach(this);
    CompositeDisposable disposables = this.disposables;
    Disposable stateUpdates = this.getViewModel().stateObservable.observeOn(Schedulers.mainThread());
    StateObserver consumer = new StateObserver(this);
    disposables.add(stateUpdates.subscribe(new ConsumerAdapter(consumer), Actions.DEFAULT_ON_ERROR, Actions.DEFAULT_ON_COMPLETE, Actions.DEFAULT_ON_SUBSCRIBE));
    // Init carries the ioResourceUser read in onViewCreated, which runs before onStart; without
    // arguments the value is null.
    Disposable disposable = Disposable.just(new BluetoothSettingsAction.Init(ioResourceUser));
    // The view model gets one merged stream: the single Init action plus the switch, format and
    // back events.
    getViewModel().dispatch(Disposable.merge(Arrays.asList(disposable, switchSubject, formatSubject, backSubject)));
  }

  @Override
  public void onStop() {
    // Undoes onStart in reverse: the state subscription and view-model connection first, then the
    // detach, then the base class.
    disposables.clear();
    getViewModel().stateConnection.clear();
    CollectionUtils.detach(this);
    super.onStop();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle arguments = getArguments();
    // Without arguments nothing is wired: no click listeners, no initial text and no format
    // events.
    if(arguments != null) {
      ioResourceUser = arguments.getParcelable("io user arg");
      Configuration.Bluetooth bluetooth = arguments.getParcelable("bluetooth settings");

      FragmentDeviceSettingsBluetoothBinding viewBinding = getViewBinding();
      viewBinding.backArrow.setOnClickListener(new ClickHandler(0,this));
      viewBinding.actionSave.setOnClickListener(new ClickHandler(1,this));

      viewBinding = getViewBinding();
      viewBinding.formatContainer.setOnClickListener(new ClickHandler2(0,viewBinding));
      viewBinding.formatArrow.setOnClickListener(new ClickHandler2(1,viewBinding));

      // Runs before the text-change subscription below, so the initial text is in place before
      // edits start feeding formatSubject.
      updateBluetoothFields(bluetooth);

      TextView formatText = viewBinding.formatText;
      // Each text change becomes an action through BluetoothConfigMapper and is pushed into
      // formatSubject, which onStart merges into the view-model stream.
      new TextChangesObservable(formatText).map(BluetoothConfigMapper.INSTANCE).subscribe(formatSubject);
    }
  }

  /**
   * Resets the screen to idle: the save control is restored, the back arrow is enabled and the
   * loading view is hidden (8 is View.GONE). A null bluetooth only does the reset.
   */
  public final void updateBluetoothFields(Configuration.Bluetooth bluetooth) {
    FragmentDeviceSettingsBluetoothBinding viewBinding = getViewBinding();
    ViewUtils.restore(viewBinding.actionSave);
    viewBinding.backArrow.setEnabled(true);

    View loadingView = viewBinding.loadingProcess.rootView;
    loadingView.setVisibility(8);

    TextView formatText;
    // The text is written only when it differs from String.valueOf(format). For example, a shown
    // "1" with format 2 is replaced by "2", while an equal value leaves the field untouched.
    if(bluetooth != null && !Equality2.areEqual(viewBinding.formatText.getText().toString(), String.valueOf(bluetooth.format))) {
      formatText = viewBinding.formatText;
      String format = String.valueOf(bluetooth.format);
      formatText.setText(format);
    }
  }

  public final DeviceSettingsMapper getViewModel() {
    return (DeviceSettingsMapper)viewModel.getValue();
  }

  public final FragmentDeviceSettingsBluetoothBinding getViewBinding() {
    return (FragmentDeviceSettingsBluetoothBinding)binding.getBinding(this, delegatedProperties[0]);
  }

  public static final class Companion {
    public Companion(ConstructorMarker marker) {
    }
  }

  /**
   * Shared click listener whose id picks the action: 0 acts as back, and 1 (the save control)
   * emits SwitchClicked into switchSubject.
   */
  public static final class ClickHandler implements View.OnClickListener {
      public final int id;
      public final Object owner;

      public ClickHandler(int i, Object obj) {
          this.id = i;
          this.owner = obj;
      }

      @Override
      public final void onClick(View view) {
          switch (this.id) {
              case 0:
                  ((BluetoothSettingsFragment) this.owner).handleBackPress();
                  return;
              case 1:
                  ((BluetoothSettingsFragment) this.owner).switchSubject.emit(BluetoothSettingsAction.SwitchClicked.INSTANCE);
                  return;
              default:
                  throw null;
          }
      }
  }
}

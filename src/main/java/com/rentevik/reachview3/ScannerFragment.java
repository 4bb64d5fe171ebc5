/*
 * Screen that lists scanned devices and shows the selected one, built as an intent/state loop
 * around ScannerViewModel. onViewCreated wires the view binding to a DeviceConnectionPanel, a
 * SelectedDeviceController and click listeners, and their callbacks push intents into relay
 * channels. onStart merges those relays, refresh clicks and filtered scanner events into one
 * stream for the view model, and renders its states on the main thread. onStop clears both
 * subscription containers, so the next start binds afresh. Container lookups go through lazies
 * that resolve on first use.
 */
package com.rentevik.reachview3;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.rentevik.reachview3.entities.device.DeviceScannerEvent;
import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;
import com.rentevik.reachview3.ui.main.MainActivity;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.Unit;

public final class ScannerFragment extends BaseFragment implements BackPressHandler {
     /**
      * The single property reference, passed to the binding delegate's getValue in getBinding.
      */
     public static final KProperty[] delegatedProperties = {StringBuilders.propertyReference(ScannerFragment.class, "viewBinding",
               "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentScannerBinding;", 0)};
     public final Lazy preferences;
     public final Lazy appSettings;
     public final Lazy urlOpener;
     public final Lazy viewModel;
     public final FragmentViewBindingDelegate binding;
     /**
      * Lazy event channel: onStart reads from it, it is passed to DeviceConnectionPanel, and
      * onUpdateDevice writes to it.
      */
     public final Lazy deviceEvents;
     /**
      * Holds the state subscription made in onStart; onStop calls clear on it, so the same
      * container serves each start.
      */
     public final CompositeDisposable disposables;
     /**
      * These relays turn UI callbacks into ScannerIntent values, and each one is a separate source
      * in the stream merged in onStart.
      */
     public final EventChannel2<ScannerIntent> deviceSelectRelay;
     public final EventChannel2<ScannerIntent> loggingClickRelay;
     public final EventChannel2<ScannerIntent> statusClickRelay;
     public final EventChannel2<ScannerIntent> settingsRelay;
     public final EventChannel2<ScannerIntent> backPressRelay;

     /**
      * Assigned in onViewCreated, so it is null until the view exists.
      */
     public DeviceConnectionPanel deviceListController;
     public static final Companion Companion = new Companion(null);

     public static final String className;

     // Resolves the URL opener through the hosting activity's dependency container.
     public final class UrlOpenerProvider extends LambdaBase implements Function0 {
          @Override
          public Object invoke() {
               // Needs the host to be a MainActivity, or the cast throws ClassCastException.
               // requireActivity throws when the fragment is detached.
               ScopeOwner activity = (MainActivity) ScannerFragment.this.requireActivity();
               UrlOpenerParameters parameters = new UrlOpenerParameters(this);
               return (UrlOpenerGson) activity.getEngine().get(ClassReference.kotlinClass(UrlOpenerGson.class), null, parameters);
          }

          public UrlOpenerProvider() {
               super(0);
          }

     }

     public static final class Companion {
          public Companion(DefaultConstructorMarker marker) {
          }
     }

     static {
          String canonicalName = ScannerFragment.class.getCanonicalName();
          // Falls back to an empty string when getCanonicalName returns null.
          className = canonicalName == null ? "" : canonicalName;
     }

     public DeviceRendererAdapter devicesAdapter;
     public SelectedDeviceController selectedDeviceController;

     public ScannerFragment() {
          super(R.layout.fragment_scanner, false, 2);
          Function0 storeProvider = new ScannerViewModelStoreProvider(this);
          // The store provider is passed on so the view model is obtained through this fragment's
          // own ViewModelStore; the other optional arguments are null.
          Function0 viewModelProvider = new ScannerViewModelProvider(this, null, null, storeProvider, null);
          LazyMode mode = LazyMode.NONE;
          // Only the first getViewModel call builds the view model, not construction.
          this.viewModel = CollectionUtils.lazy(mode, viewModelProvider);
          this.binding = new FragmentViewBindingDelegate(this, ScannerFragmentBinder.INSTANCE);
          mode = LazyMode.SYNCHRONIZED;
          // Container lookups are wrapped in SYNCHRONIZED lazies and run on the first getValue;
          // the event channel lazy below uses the same mode.
          this.preferences = CollectionUtils.lazy(mode, new ScannerPreferencesLazy(this, this, null, null));
          this.appSettings = CollectionUtils.lazy(mode, new ScannerApiClientLazy(this, this, null, null));
          Function0 urlOpenerProvider = new UrlOpenerProvider();
          // Default lazy; it needs an attached MainActivity when first read, which only the
          // contact and store callbacks do.
          this.urlOpener = CollectionUtils.lazyDefault(urlOpenerProvider);
          this.disposables = new CompositeDisposable();
          this.deviceSelectRelay = new EventChannel2<>();
          this.loggingClickRelay = new EventChannel2<>();
          this.statusClickRelay = new EventChannel2<>();
          this.settingsRelay = new EventChannel2<>();
          ScannerDeviceEventsLazy deviceEventsProvider = new ScannerDeviceEventsLazy(this, this, new NamedValue("DeviceScannerEvent"), null);
          this.deviceEvents = CollectionUtils.lazy(mode, deviceEventsProvider);
          this.backPressRelay = new EventChannel2<>();
     }

     public final ScannerViewModel getViewModel() {
          return (ScannerViewModel)this.viewModel.getValue();
     }

     public final DeviceCardBinding getBinding() {
          KProperty property = delegatedProperties[0];
          return (DeviceCardBinding)this.binding.getValue(this, property);
     }

     @Override
     public void onStart() {
          super.onStart();
          CompositeDisposable disposables = this.disposables;
          // States are subscribed on the background scheduler and delivered on the main thread to
          // DeviceScannerRenderer. The subscription goes into disposables so that onStop's clear
          // reaches it.
          EventStream states = this.getViewModel().states.subscribeOn(WorkSchedulers.BACKGROUND).observeOn(Schedulers.mainThread());
          DeviceScannerRenderer renderer = new DeviceScannerRenderer(this);
          disposables.add(states.subscribe(new ConsumerAdapter(renderer), Actions.ERROR_HANDLER, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER));
          ReducerBase reducer = this.getViewModel();
          EventStream[] intents = new EventStream[11];
          // Init is a one-shot source emitted on subscription, so the view model receives it again
          // on every start.
          intents[0] = EventStream.just(ScannerIntent.Init.INSTANCE);
          // getBinding needs the view, which exists here because onViewCreated runs before
          // onStart.
          TextView refreshButton = this.getBinding().availableDevicesListRefresh;
          intents[1] = new ViewClicksStream(refreshButton).map(RefreshClickMapper.INSTANCE);
          intents[2] = this.deviceSelectRelay;
          // Four filtered views of the same lazily resolved channel; each maps one kind of scanner
          // event to its intent.
          intents[3] = this.getDeviceEvents().filter(UpdateDeviceFilter.INSTANCE).map(UpdateDeviceMapper.INSTANCE);
          intents[4] = this.getDeviceEvents().filter(SelectDeviceFilter.INSTANCE).map(SelectDeviceMapper.INSTANCE);
          intents[5] = this.getDeviceEvents().filter(DeviceStatusFilter.INSTANCE).map(ScannerIntent.DeviceStatusMapper.INSTANCE);
          intents[6] = this.getDeviceEvents().filter(DeviceSettingsFilter.INSTANCE).map(ScannerIntent.DeviceSettingsMapper.INSTANCE);
          intents[7] = this.statusClickRelay;
          intents[8] = this.loggingClickRelay;
          intents[9] = this.settingsRelay;
          intents[10] = this.backPressRelay;
          // All eleven sources are merged into one stream, so intents arrive interleaved in
          // emission order rather than grouped by source.
          reducer.processIntents(EventStream.merge(Arrays.asList(intents)));
     }

     @Override
     public void onStop() {
          super.onStop();
          // Both containers are cleared, so nothing that onStart added to them stays active
          // through the stop.
          this.getViewModel().subscriptions.clear();
          this.disposables.clear();
     }

     @Override
     public void onViewCreated(View view, Bundle savedInstanceState) {
          super.onViewCreated(view, savedInstanceState);
          ActionBar actionBar = ((AppCompatActivity) this.requireActivity()).getSupportActionBar();
          if (actionBar != null) {
               actionBar.setTitle(R.string.tab_receivers);
               actionBar.setDisplayHomeAsUpEnabled(false);
               actionBar.setHomeButtonEnabled(false);
          }
          // Forces the menu to be rebuilt, which reaches onPrepareOptionsMenu and empties it.
          this.requireActivity().invalidateOptionsMenu();
          DeviceCardBinding binding = this.getBinding();
          // These local classes act as bound method references: receiver is this fragment, and the
          // name and signature strings only describe the reference.
          final class LoggingClickReference extends FunctionReferenceBase implements Function0 {
               @Override
               public Object invoke() {
                    ((ScannerFragment) receiver).loggingClickRelay.accept(ScannerIntent.LoggingClicked.INSTANCE);
                    return Unit.INSTANCE;
               }

               public LoggingClickReference(ScannerFragment fragment) {
                    super(0, fragment, ScannerFragment.class, "onLoggingClick", "onLoggingClick()V", 0);
               }
          }
          final class StatusClickReference extends FunctionReferenceBase implements Function0 {
               @Override
               public Object invoke() {
                    ((ScannerFragment) receiver).statusClickRelay.accept(ScannerIntent.StatusClicked.INSTANCE);
                    return Unit.INSTANCE;
               }

               public StatusClickReference(ScannerFragment fragment) {
                    super(0, fragment, ScannerFragment.class, "onStatusClick", "onStatusClick()V", 0);
               }
          }
          // Takes the string handed back through the panel's callback and runs
          // onSelectedDeviceSelect with it.
          final class SelectedDeviceSelectReference extends FunctionReferenceBase implements Transform {
               @Override
               public Object invoke(Object argument) {
                    String value = (String) argument;
                    ScannerFragment.onSelectedDeviceSelect((ScannerFragment) receiver, value);
                    return Unit.INSTANCE;
               }

               public SelectedDeviceSelectReference(ScannerFragment fragment) {
                    super(1, fragment, ScannerFragment.class, "onSelectedDeviceSelect", "onSelectedDeviceSelect(Ljava/lang/String;)V", 0);
               }
          }
          Function0 loggingCallback = new LoggingClickReference(this);
          Function0 statusCallback = new StatusClickReference(this);
          Transform selectCallback = new SelectedDeviceSelectReference(this);
          // The panel gets the binding, the shared event channel, and the logging, status and
          // selection callbacks.
          DeviceConnectionPanel panel = new DeviceConnectionPanel(this.getBinding(), this.getDeviceEvents(), loggingCallback, statusCallback, selectCallback);
          this.deviceListController = panel;
          this.devicesAdapter = new DeviceRendererAdapter(binding.availableDevicesListRefresh);
          final class DeviceSelectReference extends FunctionReferenceBase implements Function1 {
               @Override
               public Object invoke(Object argument) {
                    ScannedDevice device = (ScannedDevice) argument;
                    ScannerFragment.onDeviceSelect((ScannerFragment) receiver, device);
                    return Unit.INSTANCE;
               }

               public DeviceSelectReference(ScannerFragment fragment) {
                    super(1, fragment, ScannerFragment.class, "onDeviceSelect",
                              "onDeviceSelect(Lcom/rentevik/reachview3/entities/device/ScannedDevice;)V", 0);
               }
          }
          final class UpdateDeviceReference extends FunctionReferenceBase implements Function1 {
               @Override
               public Object invoke(Object argument) {
                    SettingsItem2 item = (SettingsItem2) argument;
                    ScannerFragment.onUpdateDevice((ScannerFragment) receiver, item);
                    return Unit.INSTANCE;
               }

               public UpdateDeviceReference(ScannerFragment fragment) {
                    super(1, fragment, ScannerFragment.class, "onUpdateDevice",
                              "onUpdateDevice(Lcom/rentevik/reachview3/entities/webview/WebViewItem;)V", 0);
               }
          }
          // Opens the support contact page through the lazy URL opener; the first use triggers the
          // activity-scoped lookup.
          final class ContactSupportReference extends FunctionReferenceBase implements Function0 {
               @Override
               public Object invoke() {
                    ((UrlOpenerGson) ((ScannerFragment) receiver).urlOpener.getValue()).openUrl("https://support.example/contacts/#contact-form");
                    return Unit.INSTANCE;
               }

               public ContactSupportReference(ScannerFragment fragment) {
                    super(0, fragment, ScannerFragment.class, "contactSupport", "contactSupport()V", 0);
               }
          }
          final class OpenStoreReference extends FunctionReferenceBase implements Function0 {
               @Override
               public Object invoke() {
                    UrlOpenerGson opener = (UrlOpenerGson) ((ScannerFragment) receiver).urlOpener.getValue();
                    // The store link is a fixed details prefix followed by the running app's
                    // package name, read from the opener's context.
                    StringBuilder url = StringBuilders.newBuilder("market://details?id=");
                    String packageName = opener.context.getPackageName();
                    String link = url.append(packageName).toString();
                    opener.openUrl(link);
                    return Unit.INSTANCE;
               }

               public OpenStoreReference(ScannerFragment fragment) {
                    super(0, fragment, ScannerFragment.class, "", "", 0);
               }
          }
          Function1 deviceCallback = new DeviceSelectReference(this);
          Function1 updateCallback = new UpdateDeviceReference(this);
          Function0 supportCallback = new ContactSupportReference(this);
          Function0 storeCallback = new OpenStoreReference(this);
          // Receives the callbacks for device selection, update, support contact and store link,
          // plus the available-devices list view.
          this.selectedDeviceController = new SelectedDeviceController(deviceCallback, updateCallback, supportCallback, storeCallback, binding.availableDevicesList);
          TextView wifiSettingsButton = binding.gotoWifiSettings;
          View.OnClickListener wifiSettingsListener = new View.OnClickListener() {
               @Override
               public final void onClick(View clicked) {
                    Intent intent = new Intent();
                    // Implicit intent for the system Wi-Fi settings screen; startActivity throws
                    // ActivityNotFoundException if no activity handles it.
                    intent.setAction("android.settings.WIFI_SETTINGS");
                    ScannerFragment.this.startActivity(intent);
               }

          };
          wifiSettingsButton.setOnClickListener(wifiSettingsListener);
          TextView noReachLabel = binding.noReachLabel;
          View.OnClickListener wifiHintListener = new View.OnClickListener() {
               @Override
               public final void onClick(View clicked) {
                    final class ShowWifiHint extends LambdaBase implements Function0 {
                         @Override
                         public Object invoke() {
                              // Shown on the child fragment manager, tagged with the sheet's
                              // simple class name.
                              new WifiHintBottomSheetFragment().show(ScannerFragment.this.getChildFragmentManager(), WifiHintBottomSheetFragment.class.getSimpleName());
                              return Unit.INSTANCE;
                         }

                         public ShowWifiHint() {
                              super(0);
                         }
                    }
                    // The display is handed to CollectionUtils.runSafely together with the
                    // fragment.
                    CollectionUtils.runSafely(ScannerFragment.this, new ShowWifiHint());
               }

          };
          noReachLabel.setOnClickListener(wifiHintListener);
     }

     @Override
     public void onPrepareOptionsMenu(Menu menu) {
          // Removes every item, so this screen shows no options menu.
          menu.clear();
     }

     public final EventChannel2<DeviceScannerEvent> getDeviceEvents() {
          // Unchecked cast; the element type depends on what the container binds under the
          // qualifier.
          return (EventChannel2)this.deviceEvents.getValue();
     }

     @Override
     public boolean handleBackPress() {
          this.backPressRelay.accept(ScannerIntent.BackPressed.INSTANCE);
          // Returns true every time, so back presses are always taken here and turned into a
          // BackPressed intent for the view model.
          return true;
     }

     public static final void onDeviceSelect(ScannerFragment fragment, ScannedDevice device) {
          // Scrolls the root scroll view to the origin, then emits SelectDevice through the relay
          // merged in onStart.
          fragment.getBinding().rootScrollView.smoothScrollTo(0, 0);
          fragment.deviceSelectRelay.accept(new ScannerIntent.SelectDevice(device));
     }

     public static final void onSelectedDeviceSelect(ScannerFragment fragment, String item) {
          Function0 callback = new SelectedDeviceSelectAction(fragment, item);
          CollectionUtils.runSafely(fragment, callback);
     }

     public static final void onUpdateDevice(ScannerFragment fragment, SettingsItem2 item) {
          // Writes back into the same channel that onStart filters, so the event reaches the view
          // model only if one of the four filters accepts UpdateDeviceInBrowser.
          fragment.getDeviceEvents().accept(new DeviceScannerEvent.UpdateDeviceInBrowser(item));
     }
}

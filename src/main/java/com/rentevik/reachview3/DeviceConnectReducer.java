/*
 * Reacts to settings messages for a device-connection screen, either by returning event streams or
 * by wiring up the system-report service. A Subscribe message combines the device connection state
 * and the report-state subject into one stream. A Start message depends on the current mode: it
 * either emits Done or, when a device is connected, builds an HTTP client and API adapter for that
 * device and subscribes the controller to report completion. The state and action arguments are
 * cast to their concrete types, so arguments of any other type throw ClassCastException.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.ScannedDevice;

import java.util.Arrays;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONObject;

public final class DeviceConnectReducer implements EventHandler {
   /**
    * Holds the device and settings stores, the progress callback, the report subject and the
    * disposables that the Start path reads and fills.
    */
   public final SystemReportController effects;
   /**
    * Supplies the connection-state stream used by Subscribe.
    */
   public final DeviceStatusRepository store;

   @Override
   public EventStream handle(State oldState, State newState, Action2 action) {
      try {
         DeviceConnectState previous = (DeviceConnectState)oldState;
         DeviceConnectState current = (DeviceConnectState)newState;
         SettingsMessages message = (SettingsMessages)action;
         EventStream result = null;
         if(message instanceof SettingsMessages.Subscribe) {
            EventStream[] streams = new EventStream[2];
            streams[0] = this.store.connectionState.filter(DeviceStatusSelector.INSTANCE).map(DisconnectedStatusMapper2.instance);
            streams[1] = this.effects.reportStateSubject.map(new ConnectionTransform(ConnectionPredicate.INSTANCE));
            result = CollectionUtils.combineAll(Arrays.asList(streams));
         } else if(message instanceof SettingsMessages.Start) {
            // Mode ordinal 0 sets up the report service and returns null, ordinal 1 emits Done,
            // and any other ordinal throws NoWhenBranchMatchedException.
            int ordinal = current.mode.ordinal();
            if(ordinal != 0) {
               if(ordinal != 1) {
                  throw new NoWhenBranchMatchedException();
               }
               result = EventStream.just(SettingsMessages.Done.INSTANCE);
            } else {
               SystemReportController controller = this.effects;
               PortUsersPair pair = controller.deviceStore.connectionState.getValue();
               // Nothing happens unless a connection pair exists, its state is CONNECTED and it
               // carries a device; otherwise Start returns null with no effect.
               if(pair != null) {
                  ConnectionState state = (ConnectionState)pair.first;
                  ScannedDevice device = (ScannedDevice)pair.second;
                  if(state == ConnectionState.CONNECTED && device != null) {
                     DebugLog debugLog = controller.settingsStore.debugLog;
                     if(debugLog != null) {
                        debugLog.log("task", new JSONObject("{\"name\": \"full_system_report\"}"));
                     }

                     ProgressCallback callback = controller.progressCallback;
                     String baseUrl = StringBuilders.of("http://").append(device.address).toString();
                     HttpClient.Builder clientBuilder = new HttpClient.Builder();
                     // The interceptor wraps the controller's progress callback and must be on the
                     // builder before HttpClient is constructed from it.
                     ProgressInterceptor interceptor = new ProgressInterceptor(callback);
                     clientBuilder.interceptors.add(interceptor);
                     HttpClient client = new HttpClient(clientBuilder);
                     ApiAdapter.Builder adapterBuilder = new ApiAdapter.Builder();
                     adapterBuilder.baseUrl(baseUrl);
                     adapterBuilder.client(client);
                     ConverterFactory factory = ConverterFactory.create();
                     adapterBuilder.converterFactories.add(Objects.requireNonNull(factory, "factory == null"));
                     controller.subscription = adapterBuilder.build().create(SystemReportService.class);
                     // Each Start that reaches this path adds one more subscription to
                     // controller.disposables, and its consumer runs only for report states that
                     // pass GenerationCompletePredicate.
                     controller.disposables.add(controller.reportStateSubject.filter(GenerationCompletePredicate.INSTANCE).subscribe(new ReportGenerationConsumer<>(controller), Actions.ON_ERROR, Actions.ON_COMPLETE, Actions.ON_SUBSCRIBE));
                  }
               }
            }
         }
         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // rethrows checked exceptions (such as JSON parsing errors) without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   public DeviceConnectReducer(DeviceStatusRepository store, SystemReportController effects) {
      this.store = store;
      this.effects = effects;
   }
}

/*
 * Wires device data sources to their consumers and drives timed status streams. The constructor
 * subscribes to each source's updates stream. Position and settings JSON go into devicesSource
 * subjects; the status, recording and send streams go to three injected consumers. onUpdate
 * publishes a new target and restarts a 200 ms ticker on sendSource, and onReset stops that
 * ticker. start resets the recording source. startRecording publishes a running snapshot and then
 * a 1 s ticker that is mapped into recording progress.
 */
package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.DeviceConnectionType;
import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.ScannedDevice;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class RoverStreamsPresenter implements RoverCommands, StateListener3 {
    public static final RoverStreamsPresenter EMPTY = null;
    /**
     * Fixed ScannedDevice entries of type REACH_RS2, one with a DEMO connection and one with a
     * REAL connection.
     */
    public static final ScannedDevice demoDevice = new ScannedDevice("Virtual Reach RS2", "Demo device", DeviceType.REACH_RS2, null, DeviceConnectionType.DEMO, 8);
    public static final ScannedDevice testDevice = new ScannedDevice("Test Reach RS2", "10.0.2.2", DeviceType.REACH_RS2, null, DeviceConnectionType.REAL, 8);

    public final DeviceStatusRepository devicesSource;
    public final ConfigSink consumerG50;
    public final JsonCallback3 roverConsumer;
    public final StakeoutRawDataHandler widgetConsumer;
    public final JsonLocationRequest positionSource;
    public final SolutionStatusSource recordingSource;
    public final SendSource sendSource;
    public final NetworkStatusParser statusSource;
    public final JsonResponse settingsSource;
    public final CompositeDisposable disposables;

    public RoverStreamsPresenter(DeviceStatusRepository devicesSource,
                          ConfigSink consumerG50,
                          JsonCallback3 roverConsumer,
                          StakeoutRawDataHandler widgetConsumer,
                          JsonLocationRequest positionSource,
                          SolutionStatusSource recordingSource,
                          SendSource sendSource,
                          NetworkStatusParser statusSource, JsonResponse settingsSource) {

        this.devicesSource = devicesSource;
        this.consumerG50 = consumerG50;
        this.roverConsumer = roverConsumer;
        this.widgetConsumer = widgetConsumer;
        this.positionSource = positionSource;
        this.recordingSource = recordingSource;
        this.sendSource = sendSource;
        this.statusSource = statusSource;
        this.settingsSource = settingsSource;

        this.disposables = new CompositeDisposable();

        // positionSource feeds deviceInfoSubject and settingsSource feeds batteryJson, through
        // JsonCallbackAdapter kinds 0 and 1. The other three sources reach their consumers as
        // function references wrapped in ConsumerAdapter3.
        this.disposables.addAll(
                this.positionSource.updates.subscribe(new JsonCallbackAdapter<Object>(0, this), Actions.ON_ERROR, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER),
                this.settingsSource.updates.subscribe(new JsonCallbackAdapter<Object>(1, this), Actions.ON_ERROR, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER),
                this.statusSource.updates.subscribe(new ConsumerAdapter3(new ConfigDataConsumer(consumerG50)), Actions.ON_ERROR, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER),
                this.recordingSource.updates.subscribe(new ConsumerAdapter3(new RoverStatusConsumer(roverConsumer)), Actions.ON_ERROR, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER),
                this.sendSource.updates.subscribe(new ConsumerAdapter3(new WidgetStatusConsumer(this.widgetConsumer)), Actions.ON_ERROR, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER)
        );
    }

    @Override
    public void onReset() {
        sendSource.disposables.clear();
    }

    @Override
    public void start() {
        this.recordingSource.reset();
    }

    @Override
    public void onUpdate(LlhPosition position) {
        SendSource sendSource = this.sendSource;
        // The target is set before toJson, so the immediate snapshot already carries the new
        // position.
        sendSource.target = position;
        JSONObject object = sendSource.toJson();
        sendSource.updates.onNext(object);
        CompositeDisposable disposables = sendSource.disposables;
        disposables.clear();
        // Each call replaces the earlier 200 ms ticker in sendSource.disposables with its own.
        // The current ticker keeps running until onReset clears it.
        ActionResult ticks = ActionResult.interval(200L, 200L, TimeUnit.MILLISECONDS, SchedulerPool.COMPUTATION).map(new SendStateMapper<>(sendSource));
        // Each tick's mapped value is forwarded into the same updates stream that received the
        // snapshot.
        SendStateForwarder forwarder = new SendStateForwarder(sendSource.updates);
        disposables.add(ticks.subscribe(new SendStateConsumer(forwarder), Actions.ON_ERROR, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER));
    }

    @Override
    public void startRecording(int type) {
        try {
            SolutionStatusSource recordingSource = this.recordingSource;
            // The duration is read once per call and given to both the tick action and the
            // progress mapper.
            int duration = recordingSource.settingsHolder.getTimerSettings().getDuration();
            JSONObject object = recordingSource.toJson();
            object.put("running", true);
            // start time in seconds, one second ahead of now
            int startSeconds = (int) ((new Date().getTime() + 1000L) / 1000);
            // startSeconds floors after adding one second; for example, 12,345 ms gives (12,345 +
            // 1,000) / 1,000 = 13. The running snapshot is published before any tick arrives.
            recordingSource.updates.onNext(object);
            CompositeDisposable disposables = recordingSource.disposables;
            Cancellable[] subscriptions = new Cancellable[1];
            ActionResult ticks = ActionResult.interval(1000L, 1000L, TimeUnit.MILLISECONDS, SchedulerPool.COMPUTATION);
            RecordingTickAction tickAction = new RecordingTickAction<>(recordingSource, duration);
            ThrowingConsumer<Object> onError = Actions.EMPTY_CONSUMER;
            Action onComplete = Actions.EMPTY_ACTION;
            // RecordingTickAction receives each tick through doOnEach before mapping. The other
            // three handlers do nothing.
            ActionResult countedTicks = ticks.doOnEach(tickAction, onError, onComplete, onComplete);
            TickTransform transform = TickTransform.INSTANCE;
            Object function = transform;
            // Each tick passes through TickTransform, wrapped as a Mapper, and then through
            // RecordingProgressMapper, which also gets startSeconds and duration.
            ActionResult progress = countedTicks.map((Mapper) (function != null ? new FunctionApplyAdapter(transform) : function)).map(new RecordingProgressMapper<>(recordingSource, startSeconds, duration));
            RecordingStateForwarder forwarder = new RecordingStateForwarder(recordingSource.updates);
            subscriptions[0] = progress.subscribe(new RecordingStateConsumer(forwarder), Actions.ON_ERROR, Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER);
            // Unlike onUpdate, this set is not cleared first, so each call adds its ticker to
            // those already held.
            disposables.addAll(subscriptions);
        } catch (Throwable thrown) {
            // put can raise a checked JSONException. Routing it through sneakyThrow lets the
            // method keep a signature without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows the original throwable unchanged, checked or not
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves with its real type. The
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}

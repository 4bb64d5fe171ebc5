package com.rentevik.reachview3;

import android.content.Context;

import com.rentevik.reachview3.entities.device.DeviceConnectionType;
import com.rentevik.reachview3.entities.device.DeviceFeature;
import com.rentevik.reachview3.entities.device.DeviceType;
import com.rentevik.reachview3.entities.device.ScannedDevice;
import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;
import com.rentevik.reachview3.entities.device.configuration.RTCM3MessageConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class DeviceLoraSettings {
    /**
     * The companion that DependencyFactory reads first, so the class and its static tables are
     * loaded before the dependencies are resolved.
     */
    public static final Companion Companion = new Companion();

    public final ResourceUserRegistry connection;
    public final ApiClient deviceInfo;

    public final ActionBus<Boolean> conflictSubject;
    public final Context context;

    public DeviceLoraSettings(DeviceStatusRepository deviceStatusRepository,
                              ResourceUserRegistry connection,
                              ApiClient deviceInfo,
                              Context context,
                              ConnectionManager connectionManager) {
        super();
        this.connection = connection;
        this.deviceInfo = deviceInfo;
        this.context = context;
        this.conflictSubject = new ActionBus<>();

        // Queries the pluggable LoRa module only for a connected, non-demo device that supports it
        deviceStatusRepository.connectionState.flatMap(new Mapper() {
            @Override
            public Object apply(Object o) {
                PortUsersPair pair = (PortUsersPair) o;
                ConnectionState connectionState = (ConnectionState) pair.first;
                ScannedDevice device = (ScannedDevice) pair.second;
                ActionResult connectAction;
                if ((connectionState == ConnectionState.CONNECTED) && (device != null) && (device.connectionType != DeviceConnectionType.DEMO) && DeviceFeature.PluggableLora.INSTANCE.isSupportedBy(device.deviceType)) {
                    connectAction = DeviceLoraSettings.this.deviceInfo.request(PluggableLoraRequest.INSTANCE);
                } else {
                    connectAction = ActionResult.just(new Result.Success<>(true));
                }
                return connectAction;
            }

        }).map(ConnectedStateMapper.INSTANCE).subscribe(this.conflictSubject);

        connectionManager.conflictListener = new ConflictSubjectOnNextReference(this.conflictSubject);
    }


    public static final class ConnectedStateMapper<T, R> implements Mapper
    {
        public static final ConnectedStateMapper INSTANCE = new ConnectedStateMapper();

        @Override
        public Object apply(Object o) {
            Result result = (Result) o;
            boolean connectedState;
            if (result instanceof Result.Success) {
                connectedState = (Boolean)((Result.Success)result).value;
                return connectedState;
            } else if (result instanceof Result.Failure) {

                Throwable error = (Throwable) ((Result.Failure)result).error;
                Logger2.tree.log(error);
                connectedState = false;
                return connectedState;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    public static final class ConflictSubjectOnNextReference extends FunctionReference implements Consumer1 {
        @Override
        public Object invoke(Object o) {
            boolean object = ((Boolean) o).booleanValue();
            ((ActionBus) super.receiver).post(object);
            return Unit.INSTANCE;
        }
        public ConflictSubjectOnNextReference(ActionBus bus) {
            super(1, bus, ActionBus.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
        }
    }

    public final String describeLora(Configuration.LoRa lora) {
        String description;
        if (lora != null) {
            String rateUnit = context.getString(
                    R.string.measure_unit_rate_kbps);
            String frequencyUnit = context.getString(
                    R.string.measure_unit_frequency_mhz);
            description = CollectionUtils.formatNumber(((double)lora.frequency / 1000), "0.0", '\u0000', '\u0000', 6)
                    + " " + frequencyUnit + " \u2022 " + lora.airRate + " " + rateUnit;
        } else {
            description = null;
        }

        return description;
    }

    public final String conflictMessage(IOResourceUser adjustedUser, Configuration.BaseMode adjustedSettings) {
        String str = null;
        IOResourceUser reservedUser = connection.loraUser;
        String result = null;
        if ((reservedUser != null)) {
            if (!!Equality2.equal(reservedUser, adjustedUser)) {
                reservedUser = null;
            }
            IOResourceUser conflictingUser = reservedUser;
            if ((conflictingUser != null)) {
                if (conflictingUser instanceof IOResourceUser.CorrectionInput) {
                    result = context.getString(
                            R.string.device_settings_conflict_lora_correction_input);
                } else if (conflictingUser instanceof IOResourceUser.CorrectionOutput) {
                    result = context.getString(
                            R.string.device_settings_conflict_lora_correction_output);
                }
            }
            str = result;
        }
        String mountPointConflict = str;
        return (mountPointConflict == null && rtcm3BandwidthLoad(adjustedSettings) > 18.23) ? context.getString(
                R.string.device_settings_rtcm3_messages_conflict_lora_correction_output) : mountPointConflict;
    }

    public static String conflictMessage(DeviceLoraSettings deviceLoraSettings, IOResourceUser adjustedUser, Configuration.BaseMode adjustedSettings, int mask) {
        if ((mask & 2) != 0) {
            adjustedSettings = null;
        }
        return deviceLoraSettings.conflictMessage(adjustedUser, adjustedSettings);
    }

    public final double rtcm3BandwidthLoad(Configuration.BaseMode baseSettings) {
        List countedMessageConfigs;
        Map<String, RTCM3MessageConfiguration> rtcm3Messages = baseSettings != null ? baseSettings.rtcm3Messages : null;
        if (rtcm3Messages != null) {
            if (rtcm3Messages.size() == 0) {
                countedMessageConfigs = EmptyCollections.EMPTY_LIST;
            } else {
                Iterator<Map.Entry<String, RTCM3MessageConfiguration>> iterator = rtcm3Messages.entrySet().iterator();
                if (!iterator.hasNext()) {
                    countedMessageConfigs = EmptyCollections.EMPTY_LIST;
                } else {

                    Map.Entry<String, RTCM3MessageConfiguration> entry = iterator.next();
                    if (!iterator.hasNext()) {
                        countedMessageConfigs = Collections.singletonList(new PortUsersPair<String, RTCM3MessageConfiguration>(entry.getKey(), entry.getValue()));
                    } else {
                        ArrayList pairs = new ArrayList(rtcm3Messages.size());
                        countedMessageConfigs = pairs;
                        pairs.add(new PortUsersPair<String, RTCM3MessageConfiguration>(entry.getKey(), entry.getValue()));
                        do {
                            entry = iterator.next();
                            pairs.add(new PortUsersPair<String, RTCM3MessageConfiguration>(entry.getKey(), entry.getValue()));
                        } while (iterator.hasNext());
                    }
                }
            }
        } else {
            countedMessageConfigs = null;
        }

        Map<String, Integer> channelCodeMap;
        VersionChecker firmwareVersion = new VersionChecker(deviceInfo.firmwareVersion);
        if (firmwareVersion.isAtLeast("4.2")) {
            DeviceType deviceType = deviceInfo.deviceType;
            int ordinal = deviceType instanceof DeviceType ? deviceType.ordinal() : 4;
            if (ordinal != 2 && ordinal != 5) {
                channelCodeMap = channelCodesC;
            } else {
                channelCodeMap = channelCodesB;
            }
        } else {
            channelCodeMap = channelCodesA;
        }

        if (countedMessageConfigs != null) {

            if (!!countedMessageConfigs.isEmpty()) {
                countedMessageConfigs = null;
            }

            if (countedMessageConfigs != null) {
                double sum;
                sum = 0;

                for (Object item : countedMessageConfigs) {
                    PortUsersPair pair = (PortUsersPair) item;
                    String messageCode = (String) pair.first;
                    RTCM3MessageConfiguration messageConfig = (RTCM3MessageConfiguration) pair.second;
                    double messageLoad;
                    if (messageConfig.enabled) {
                        Integer messageSize = channelCodeMap.get(messageCode);
                        messageLoad = (messageSize != null ? messageSize.intValue() : 0) * messageConfig.frequency;
                    } else {
                        messageLoad = 0.0;
                    }
                    sum += messageLoad;
                }

                ApiClient deviceInfo = this.deviceInfo;
                DeviceType deviceType = deviceInfo.deviceType;

                VersionChecker firmwareVersionCheck = new VersionChecker(deviceInfo.firmwareVersion);
                if (deviceType != DeviceType.REACH_RS2 || !firmwareVersionCheck.isAtLeast("4.4")) {
                    return sum / 125d;
                } else {
                    List stepsCurve = firmwareVersionCheck.isAtLeast("4.5") ? powerCurveB : powerCurveA;
                    Iterator iterator = stepsCurve.iterator();

                    Object pair1;

                    // First curve step whose capacity covers the summed load
                    do {
                        if (iterator.hasNext()) {
                            Object current = iterator.next();
                            PortUsersPair step = (PortUsersPair) current;
                            Number curveCapacity = (Number) step.first;
                            double curveCapacity2 = curveCapacity.doubleValue();
                            boolean conditionSatisfied = curveCapacity2 >= sum ? true : false;
                            if (!conditionSatisfied) {
                                continue;
                            }

                            pair1 = current;
                            break;
                        }

                        pair1 = null;
                        break;
                    } while (true);
                    PortUsersPair pair2 = (PortUsersPair) pair1;

                    Double frequency = pair2 != null ? (Double) pair2.second : null;
                    return frequency != null ? frequency.doubleValue() : 19.23;
                }
            }
        }
        return 0.0;
    }

    public static final List<Double> frequencySteps;
    public static final List<PortUsersPair<Double, Double>> powerCurveA;
    public static final List<PortUsersPair<Double, Double>> powerCurveB;

    public static final Map<String, Integer> channelCodesA;
    public static final Map<String, Integer> channelCodesB;
    public static final Map<String, Integer> channelCodesC;

    static {
        frequencySteps = Arrays.asList(0.81, 1.46, 2.6, 4.56, 9.11, 18.23);
        powerCurveA = Arrays.asList(new PortUsersPair<Double, Double>(61.0, 0.81),
                new PortUsersPair<Double, Double>(100.0, 1.46),
                new PortUsersPair<Double, Double>(174.0, 2.6),
                new PortUsersPair<Double, Double>(313.0, 4.56),
                new PortUsersPair<Double, Double>(520.0, 9.11),
                new PortUsersPair<Double, Double>(800.0, 18.23));
        powerCurveB = Arrays.asList(new PortUsersPair<Double, Double>(61.0, 0.81),
                new PortUsersPair<Double, Double>(100.0, 1.46),
                new PortUsersPair<Double, Double>(174.0, 2.6),
                new PortUsersPair<Double, Double>(313.0, 4.56),
                new PortUsersPair<Double, Double>(520.0, 9.11),
                new PortUsersPair<Double, Double>(900.0, 18.23));

        channelCodesA = MapBuilder.build(new PortUsersPair<String, Integer>("1002", 392),
                new PortUsersPair<String, Integer>("1010", 136),
                new PortUsersPair<String, Integer>("1097", 237),
                new PortUsersPair<String, Integer>("1107", 225),
                new PortUsersPair<String, Integer>("1117", 84),
                new PortUsersPair<String, Integer>("1127", 285),
                new PortUsersPair<String, Integer>("1006", 27),
                new PortUsersPair<String, Integer>("1074", 311),
                new PortUsersPair<String, Integer>("1084", 233),
                new PortUsersPair<String, Integer>("1094", 106),
                new PortUsersPair<String, Integer>("1124", 303));

        channelCodesB = MapBuilder.build(new PortUsersPair<String, Integer>("1002", 145),
                new PortUsersPair<String, Integer>("1004", 296),
                new PortUsersPair<String, Integer>("1006", 27),
                new PortUsersPair<String, Integer>("1008", 74),
                new PortUsersPair<String, Integer>("1010", 133),
                new PortUsersPair<String, Integer>("1012", 209),
                new PortUsersPair<String, Integer>("1033", 170),
                new PortUsersPair<String, Integer>("1074", 140),
                new PortUsersPair<String, Integer>("1084", 202),
                new PortUsersPair<String, Integer>("1094", 202),
                new PortUsersPair<String, Integer>("1097", 325),
                new PortUsersPair<String, Integer>("1107", 151),
                new PortUsersPair<String, Integer>("1117", 151),
                new PortUsersPair<String, Integer>("1124", 260),
                new PortUsersPair<String, Integer>("1127", 424),
                new PortUsersPair<String, Integer>("1230", 96));

        channelCodesC = MapBuilder.build(new PortUsersPair<String, Integer>("1002", 145),
                new PortUsersPair<String, Integer>("1004", 196),
                new PortUsersPair<String, Integer>("1006", 27),
                new PortUsersPair<String, Integer>("1008", 74),
                new PortUsersPair<String, Integer>("1010", 133),
                new PortUsersPair<String, Integer>("1012", 209),
                new PortUsersPair<String, Integer>("1033", 170),
                new PortUsersPair<String, Integer>("1074", 138),
                new PortUsersPair<String, Integer>("1084", 128),
                new PortUsersPair<String, Integer>("1094", 128),
                new PortUsersPair<String, Integer>("1097", 203),
                new PortUsersPair<String, Integer>("1107", 101),
                new PortUsersPair<String, Integer>("1117", 101),
                new PortUsersPair<String, Integer>("1124", 162),
                new PortUsersPair<String, Integer>("1127", 262),
                new PortUsersPair<String, Integer>("1230", 96));
    }

    public static final class Companion {
        private Companion() {
        }
    }
}

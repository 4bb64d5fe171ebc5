package com.rentevik.reachview3;

/**
 * The connected receiver's settings page as ConnectionEffectHandler follows it: ConnectEvent opens
 * it in the Receivers tab, DisconnectEvent closes it.
 */
public abstract class SettingsEvent implements Action2 {

    public static final class ConnectEvent extends SettingsEvent {
        public static final ConnectEvent INSTANCE = new ConnectEvent();
    }

    public static final class DisconnectEvent extends SettingsEvent {
        public static final DisconnectEvent INSTANCE = new DisconnectEvent();
    }
}

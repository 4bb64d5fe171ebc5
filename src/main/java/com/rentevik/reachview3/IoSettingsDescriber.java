package com.rentevik.reachview3;

/**
 * What IoSettingsRepositoryFactory asks for beside the survey controller and the device status
 * repository: the receiver's NTRIP client set-up (NtripConfigDescriber, registered under this type
 * too), as NtripEffectHandlerFactory hands the same three to NtripEffectHandler.
 */
public interface IoSettingsDescriber {
}

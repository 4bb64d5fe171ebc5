/*
 * Callbacks for telemetry: setting the user's request state, reporting a turnstile event and
 * disabling the session.
 */
package com.rentevik.reachview3;

public interface TelemetryListener {

    void setUserTelemetryRequestState(boolean state);

    void onAppUserTurnstileEvent();

    void disableTelemetrySession();
}

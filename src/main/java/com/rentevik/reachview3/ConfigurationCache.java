package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.Configuration;

/**
 * The connected receiver's last full configuration (GET /configuration/): NONE until one has been
 * read and again while a new read runs.
 */
public final class ConfigurationCache implements SurveyConfigSource {
    public final ActionBus<Loadable<Configuration.Full>> current = ActionBus.createDefault((Loadable<Configuration.Full>) NoneOption.NONE);

    public final Configuration.Full getFull() {
        Loadable<Configuration.Full> value = this.current.getValue();
        return value != null ? value.getValue() : null;
    }

    /**
     * The cached configuration now and at each change.
     */
    public final ActionResult<Loadable<Configuration.Full>> observeCurrent() {
        return this.current;
    }

    public final void update(Configuration.Full full) {
        this.current.post(full != null ? new LoadedValue<>(full) : (Loadable<Configuration.Full>) NoneOption.NONE);
    }

    public final void clear() {
        this.current.post((Loadable<Configuration.Full>) NoneOption.NONE);
    }
}

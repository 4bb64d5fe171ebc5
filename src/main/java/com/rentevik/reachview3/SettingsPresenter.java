package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.Configuration;
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A settings screen's presenter as its configuration load reads it (ConfigurationLoader,
 * ConfigurationResultMapper): whether a load runs, and the store that keeps each IO user's loaded
 * configuration and gives the receiver's last full configuration for an error.
 */
public final class SettingsPresenter {
    public final AtomicBoolean loading = new AtomicBoolean();
    public final SettingsStore settingsStore;

    public SettingsPresenter(ConfigurationCache configurationCache) {
        this.settingsStore = new SettingsStore(configurationCache);
    }

    public static final class SettingsStore {
        public final ConfigurationCache configurationCache;
        private final Map<IOResourceUser, Configuration> loaded = new HashMap<>();

        public SettingsStore(ConfigurationCache configurationCache) {
            this.configurationCache = configurationCache;
        }

        public synchronized void save(Configuration configuration, IOResourceUser request) {
            loaded.put(request, configuration);
        }

        /** The receiver's last full configuration, which a failed load's error carries. */
        public Configuration.Full getErrorSource() {
            return configurationCache.getFull();
        }
    }
}

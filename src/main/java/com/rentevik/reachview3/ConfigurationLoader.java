package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.device.configuration.IOResourceUser;

/**
 * One load of an IO user's configuration for a settings screen (ConfigurationResultMapper turns
 * its notification into a result): the screen's presenter and the IO user asked for. Named only by
 * ConfigurationResultMapper: the members it reads.
 */
public final class ConfigurationLoader {
    public final SettingsPresenter presenter;
    public final IOResourceUser request;

    public ConfigurationLoader(SettingsPresenter presenter, IOResourceUser request) {
        this.presenter = presenter;
        this.request = request;
    }
}

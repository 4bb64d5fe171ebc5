package com.rentevik.reachview3;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

/**
 * The parameters SettingsViewModel is made with: the activity hosting the Profile tab.
 */
public final class SettingsViewModelParameters implements Function0<DefinitionParameters> {
    public final ProfileFragment fragment;

    public SettingsViewModelParameters(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public DefinitionParameters invoke() {
        return new DefinitionParameters(Collections.singletonList(fragment.v0()));
    }
}

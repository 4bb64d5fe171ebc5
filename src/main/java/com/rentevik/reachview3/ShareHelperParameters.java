package com.rentevik.reachview3;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

/**
 * The parameters ShareHelper is made with: the activity that starts the share chooser.
 */
public final class ShareHelperParameters implements Function0<DefinitionParameters> {
    public final ProfileFragment fragment;

    public ShareHelperParameters(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public DefinitionParameters invoke() {
        return new DefinitionParameters(Collections.singletonList(fragment.v0()));
    }
}

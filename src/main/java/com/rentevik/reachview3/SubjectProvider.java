/*
 * Factory function that ignores its scope and parameters and returns a new, separate EventChannel
 * on every call, so no channel is shared between resolutions.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function2;

public final class SubjectProvider extends Lambda implements Function2 {
    public static final SubjectProvider INSTANCE = new SubjectProvider();

    public SubjectProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) params;
        return new EventChannel<>();
    }
}

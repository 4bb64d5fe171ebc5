/*
 * Builds one ExportOutput per request. invoke takes the format from the definition's parameters,
 * and the Context and CrsSelector from the scope.
 */
package com.rentevik.reachview3;

import android.content.Context;

/**
 * Builds the ExportOutput of the format given as the definition's parameter (EventParameters).
 */
public final class ExportOutputDefinition extends LambdaBase implements TwoArgFunction {
    public static final ExportOutputDefinition INSTANCE = new ExportOutputDefinition();

    public ExportOutputDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        KoinScope scope = (KoinScope) receiver;
        // The format must be the first parameter, and it is read as an Event.
        Event format = (Event) ((DefinitionParameters) parameters).get(0, ClassReference.of(Event.class));
        return new ExportOutput((Context) scope.get(ClassReference.of(Context.class), null, null), format,
                (CrsSelector) scope.get(ClassReference.of(CrsSelector.class), null, null));
    }
}

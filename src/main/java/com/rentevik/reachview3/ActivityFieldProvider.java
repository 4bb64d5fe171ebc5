/*
 * Supplies the project fragment's current projectId when invoked as a zero-argument function. The
 * id is wrapped as parameters by CollectionSizeKt.parametersOf, and it is read at each call.
 */
package com.rentevik.reachview3;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function0;

public final class ActivityFieldProvider extends Lambda implements Function0 {
    @NonNull public final ProjectFragment activity;

    @Override
    @NonNull public final Object invoke() {
       return CollectionSizeKt.parametersOf(activity.projectId);
    }

    public ActivityFieldProvider(@NonNull ProjectFragment activity) {
        super(0);
        this.activity = activity;
    }
}

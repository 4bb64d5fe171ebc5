/*
 * Supplies the Android Context on demand: invoke asks the stored Koin scope to resolve an instance
 * of Context. ImporterException uses it as the initializer of its lazy Context.
 */
package com.rentevik.reachview3.entities.porter;

import android.content.Context;

import com.rentevik.reachview3.ClassLookup;
import com.rentevik.reachview3.KoinScope;
import com.rentevik.reachview3.LambdaBase;
import com.rentevik.reachview3.NoArgFunction;
import com.rentevik.reachview3.ScopeQualifier;

public final class ContextProvider extends LambdaBase implements NoArgFunction {
    public final KoinScope scope;
    public final ScopeQualifier qualifier;
    public final NoArgFunction defaultParams;

    @Override
    public final Object invoke() {
        // Returns the resolved Context typed as Object, and the caller casts it.
        return this.scope.resolve(ClassLookup.of(Context.class), this.qualifier, this.defaultParams);
    }

    // Only the scope is kept; qualifier and parameters are always null.
    public ContextProvider(KoinScope scope, ScopeQualifier qualifier, NoArgFunction defaultParams) {
        super(0);
        this.scope = scope;
        this.qualifier = null;
        this.defaultParams = null;
    }
}

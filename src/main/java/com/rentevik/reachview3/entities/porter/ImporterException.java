/*
 * Base of the importer errors. Each instance gets its Android Context from the global Koin
 * application, resolved lazily so the lookup waits until first use. Subclasses supply a
 * user-facing text through getUserMessage.
 */
package com.rentevik.reachview3.entities.porter;

import android.content.Context;

import com.rentevik.reachview3.CollectionUtils;
import com.rentevik.reachview3.GlobalKoinContext;
import com.rentevik.reachview3.KoinApp;
import com.rentevik.reachview3.KoinScope;
import com.rentevik.reachview3.LazyMode;
import com.rentevik.reachview3.LazyValue;
import com.rentevik.reachview3.NoArgFunction;

public abstract class ImporterException extends Exception {
    public final LazyValue contextLazy;

    public ImporterException() {
        KoinApp koinApplication = GlobalKoinContext.application;
        // Construction fails with IllegalStateException when Koin has not been started, so no
        // importer error can be created before then.
        if (koinApplication == null) {
            throw new IllegalStateException("KoinApplication has not been started".toString());
        } else {
            LazyMode mode = LazyMode.SYNCHRONIZED;
            KoinScope scope = koinApplication.koin.getRootScope();
            // The provider resolves from the root scope, with no qualifier and no parameters.
            NoArgFunction initializer = new ContextProvider(scope, null, null);
            this.contextLazy = CollectionUtils.createLazy(mode, initializer);
        }
    }

    public final Context getContext() {
        return (Context) this.contextLazy.getValue();
    }

    public abstract String getUserMessage();
}

/*
 * Activity base that owns a lazily created dependency-injection scope. It logs the scope's opening
 * at debug level when debug is on, and closes the scope when the activity is destroyed.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import kotlin.Lazy;

public abstract class BaseScopedActivity extends CompatActivity implements ScopeHolder {
    public final boolean debug;
    public final Lazy scope$delegate;

    /**
     * Bit 1 of defaultsMask replaces layoutId with 0 and bit 2 forces debug on. The no-arg
     * constructor passes 3, so it gets layout 0 and debug true.
     */
    public BaseScopedActivity(int layoutId, boolean debug, int defaultsMask) {
        super((defaultsMask & 1) != 0 ? 0 : layoutId);
        boolean debugEnabled = (defaultsMask & 2) != 0 ? true : debug;
        this.debug = debugEnabled;
        this.scope$delegate = Utils.lazy(new ScopeFactory(this));
    }

    @Override
    public KoinInstance getKoinInstance() {
        return CollectionSizeKt.koinOf(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.debug) {
            KoinLogger logger = CollectionSizeKt.koinOf(this).logger;
            StringBuilder q = StringBuilders.newBuilder("Open Activity Scope: ");
            q.append(getEngine());
            logger.log(LogLevel.DEBUG, q.toString());
        }
    }

    @Override
    public void onDestroy() {
        // getEngine creates the lazy scope if it was never used, then closes it before the
        // superclass teardown runs.
        getEngine().close();
        super.onDestroy();
    }

    @Override
    public KoinScope getEngine() {
        Lazy lazy = this.scope$delegate;
        return (KoinScope) lazy.getValue();
    }

    public BaseScopedActivity() {
        this(0, false, 3);
    }
}

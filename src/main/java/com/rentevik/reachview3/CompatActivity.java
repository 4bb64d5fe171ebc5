package com.rentevik.reachview3;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's AppCompatActivity, with the short names its activities use for the framework's
 * members: s() is the support fragment manager, x() the delegate that installs a toolbar as the
 * action bar, v() the hook run from onResumeFragments, and g the activity's lifecycle.
 */
public abstract class CompatActivity extends AppCompatActivity implements NavigationHost {
    public final LifecycleObservers g = new LifecycleObservers(this);

    public CompatActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final nd s() {
        return new nd(getSupportFragmentManager());
    }

    public final m2 x() {
        return new m2(this);
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        v();
    }

    /** Runs each time the fragments have been resumed. */
    public void v() {
    }
}

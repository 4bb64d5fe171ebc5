/*
 * Persists whether the status bar tap hint should show. A show request reads the saved flag and
 * emits it as a visibility change, and a hide request stores false.
 */
package com.rentevik.reachview3;

import android.content.SharedPreferences;

public final class TapHintEffectHandler implements EventHandler {
    public final SharedPreferences preferences;

    public TapHintEffectHandler(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public xz2 handle(State state, State newState, Action2 event) {
        StatusOverviewState oldState = (StatusOverviewState)state;
        StatusOverviewState currentState = (StatusOverviewState)newState;
        TapHintEvent action = (TapHintEvent)event;
        if (action instanceof TapHintEvent.ShowHint) {
            // The default is true, so the hint shows until it has been hidden once.
            boolean isVisible = preferences.getBoolean("tapOnStatusBarHintIsVisible", true);
            return Disposable.of(new TapHintEvent.HintVisibilityChanged(isVisible));
        } else {
            if (action instanceof TapHintEvent.HideHint) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("tapOnStatusBarHintIsVisible", false);
                // apply writes asynchronously and reports no result, so the handler does not wait
                // for the write.
                editor.apply();
            }

            return null;
        }
    }
}

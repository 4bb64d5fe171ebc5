/*
 * Callbacks a host provides so that code can start an action mode and hear when one starts or
 * finishes.
 */
package com.rentevik.reachview3;

import androidx.appcompat.view.ActionMode;

public interface ActionModeController {
    void onActionModeFinished(ActionMode actionMode);

    void onActionModeStarted(ActionMode actionMode);

    ActionMode startActionMode(ActionMode.Callback callback);
}

package com.rentevik.reachview3;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int id;
    public final Object owner;

    public ClickHandler(int i, Object obj) {
        this.id = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        // owner must be a BluetoothSettingsFragment; ids other than 0 or 1 throw
        // NullPointerException.
        switch (this.id) {
            case 0:
                ((BluetoothSettingsFragment) this.owner).onButtonClick();
                return;
            case 1:
                ((BluetoothSettingsFragment) this.owner).switchSubject.note(BluetoothSettingsAction.SwitchClicked.INSTANCE);
                return;
            default:
                throw null;
        }
    }
}

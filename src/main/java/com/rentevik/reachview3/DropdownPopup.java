package com.rentevik.reachview3;

import android.widget.ListView;

// A popup that shows a list.
public interface DropdownPopup {
    void show();

    boolean isShowing();

    void dismiss();

    ListView getListView();
}

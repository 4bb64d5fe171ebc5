package com.rentevik.reachview3;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * The status bar above the bottom tabs (MainActivity puts it into R.id.statusBar). Until a
 * receiver's status reaches it, it says that no receiver is connected.
 */
public final class StatusBarFragment extends Fragment {
    public static final String TAG;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView status = new TextView(inflater.getContext());
        int padding = Math.round(8 * inflater.getContext().getResources().getDisplayMetrics().density);
        status.setPadding(padding * 2, padding, padding * 2, padding);
        status.setGravity(Gravity.CENTER_VERTICAL);
        status.setText(R.string.no_receiver_connected);
        return status;
    }

    static {
        String canonicalName = StatusBarFragment.class.getCanonicalName();
        TAG = canonicalName != null ? canonicalName : "";
    }
}

package com.rentevik.reachview3;

import androidx.core.widget.NestedScrollView;

/** Keeps the bottom divider's selected look in step with the form's scroll position. */
public final class DividerScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final FragmentCollectorEditPointDialogBinding binding;

    public DividerScrollListener(FragmentCollectorEditPointDialogBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        binding.bottomDivider.setSelected(!v.canScrollVertically(-1));
    }
}

package com.rentevik.reachview3;

import android.view.View;

/**
 * A tap anywhere on the device row opens the device list, as a tap on its arrow does.
 */
public final class BindingClickListener implements View.OnClickListener {
  public final LayoutBinding binding;

  public BindingClickListener(LayoutBinding binding) {
    this.binding = binding;
  }

  @Override
  public void onClick(View view) {
    binding.deviceArrow.performClick();
  }
}

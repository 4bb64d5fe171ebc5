package com.rentevik.reachview3;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Refuses further characters once the pole height holds one digit, a separator and three
 * decimals ("1.234").
 */
public final class PoleHeightInputFilter implements InputFilter {
  public final AntennaWizardFragment fragment;

  public PoleHeightInputFilter(AntennaWizardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
    return AntennaWizardFragment.isValidPoleHeightInput(fragment, dest) && end > start ? "" : null;
  }
}

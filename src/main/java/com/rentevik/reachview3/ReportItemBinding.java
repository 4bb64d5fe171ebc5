/*
 * Binds a report list item layout to its hint, label and radio button views and its
 * ConstraintLayout root. bind looks up each view by id and builds the binding only when all three
 * are found. Each view is exposed twice, under the layout id name and under a shorter alias.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ReportItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView reportHint;

  public final TextView reportLabel;

  public final RadioButton reportRadioButton;

  /**
   * The same views under the names SystemReportFragment2 and SystemReportRenderFunction use.
   */
  public final ConstraintLayout root;

  public final TextView title;

  public final TextView hint;

  public final RadioButton radioButton;

  /**
   * Each alias field points at the same view as its id-named twin: title is the label and hint is
   * the hint.
   */
  public ReportItemBinding(ConstraintLayout rootView, TextView reportHint,
      TextView reportLabel, RadioButton reportRadioButton) {
    this.rootView = rootView;
    this.reportHint = reportHint;
    this.reportLabel = reportLabel;
    this.reportRadioButton = reportRadioButton;
    this.root = rootView;
    this.title = reportLabel;
    this.hint = reportHint;
    this.radioButton = reportRadioButton;
  }

  /**
   * Lookups stop at the first missing view, and id always holds the id last looked up, so the
   * error names that view. For example, with the hint present but the label absent, the message
   * carries the resource name of R.id.reportLabel.
   */
  public static ReportItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.reportHint;
      TextView reportHint = rootView.findViewById(id);
      if (reportHint == null) {
        break missingId;
      }

      id = R.id.reportLabel;
      TextView reportLabel = rootView.findViewById(id);
      if (reportLabel == null) {
        break missingId;
      }

      id = R.id.reportRadioButton;
      RadioButton reportRadioButton = rootView.findViewById(id);
      if (reportRadioButton == null) {
        break missingId;
      }

      // rootView is cast without a check, so it must be a ConstraintLayout or a ClassCastException
      // follows.
      return new ReportItemBinding((ConstraintLayout) rootView, reportHint, reportLabel,
          reportRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

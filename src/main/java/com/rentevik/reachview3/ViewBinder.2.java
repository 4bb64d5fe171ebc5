package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewBinder extends FunctionReference implements Transform {
public static final ViewBinder BINDER = new ViewBinder();
@Override
public Object invoke(final Object o) {
    View view = (View) o;
    // missingId tracks the view looked up last, so the error names the first absent ID in the
    // order cancel, change, message, title.
    int missingId = R.id.cancel;
    TextView cancel = (TextView) view.findViewById(R.id.cancel);
    if (cancel != null) {
    missingId = R.id.change;
    TextView change = (TextView) view.findViewById(R.id.change);
    if (change != null) {
    missingId = R.id.message;
    AppCompatTextView message = (AppCompatTextView) view.findViewById(R.id.message);
    if (message != null) {
    missingId = R.id.title;
    TextView title = (TextView) view.findViewById(R.id.title);
    if (title != null) {
// The root is cast to ConstraintLayout, so the layout root must be one.
return new FragmentLoraAirDataRateAlertBottomSheetBinding((ConstraintLayout) view, cancel, change, message, title);
} }
}
}
String resourceName = view.getResources().getResourceName(missingId);
throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
}

public ViewBinder() {
super(1, FragmentLoraAirDataRateAlertBottomSheetBinding.class, "bind", "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentLoraAirDataRateAlertBottomSheetBinding;", 0);
}
}

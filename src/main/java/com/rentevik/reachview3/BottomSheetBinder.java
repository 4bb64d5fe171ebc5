/*
 * Binds an inflated scanner bottom-sheet root to LayoutScannerBottomSheetBinding by finding its
 * three required TextViews, and fails with the resource name of the first one that is absent. The
 * bottom-sheet fragment's view-binding delegate calls the shared INSTANCE.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class BottomSheetBinder extends FunctionReference implements Consumer1 {
    public static final BottomSheetBinder INSTANCE = new BottomSheetBinder();

    public BottomSheetBinder() {
        // Arity 1 and the JVM descriptor of bind describe the function reference this object
        // represents.
        super(1, LayoutScannerBottomSheetBinding.class, "bind",
                "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/LayoutScannerBottomSheetBinding;", 0);
    }

    @Override
    public Object apply(Object o) {
        View view = (View) o;
        // i always holds the id being looked up, so after a failed lookup it names the missing
        // view. For example, if selectedDeviceName is absent, the message ends with that id's
        // resource name.
        int i = R.id.selectedDeviceDisconnect;
        TextView textView = (TextView) view.findViewById(R.id.selectedDeviceDisconnect);
        if (textView != null) {
            i = R.id.selectedDeviceName;
            TextView textView2 = (TextView) view.findViewById(R.id.selectedDeviceName);
            if (textView2 != null) {
                i = R.id.selectedDeviceOpenInBrowser;
                TextView textView3 = (TextView) view.findViewById(R.id.selectedDeviceOpenInBrowser);
                if (textView3 != null) {
                    // The root is cast to LinearLayout, so any other root type fails with
                    // ClassCastException.
                    return new LayoutScannerBottomSheetBinding((LinearLayout) view, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

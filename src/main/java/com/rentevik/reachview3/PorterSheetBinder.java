/*
 * A singleton function reference to FragmentPorterBottomSheetBinding.bind. The fragment's view
 * binding delegate uses it so that invoke turns a root View into the binding object.
 */
package com.rentevik.reachview3;

import android.view.View;

public final class PorterSheetBinder extends FunctionReference implements Transform {
    public static final PorterSheetBinder INSTANCE;

    static {
        INSTANCE = new PorterSheetBinder();
    }

    public PorterSheetBinder() {
        super(1, FragmentPorterBottomSheetBinding.class, "bind", "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentPorterBottomSheetBinding;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return FragmentPorterBottomSheetBinding.bind((View) obj);
    }
}

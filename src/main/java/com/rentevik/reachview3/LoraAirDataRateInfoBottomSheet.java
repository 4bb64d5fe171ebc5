/*
 * Bottom-sheet info dialog with a message and an OK button. onCreateView inflates the layout.
 * onViewCreated then gets the binding through the view-binding delegate, which uses
 * ViewBindingBinder to find the child views, and makes the OK button dismiss the dialog. getTheme
 * applies the custom bottom-sheet dialog style.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;

public final class LoraAirDataRateInfoBottomSheet extends ConfirmDialogFragment {
    /**
     * Describes the viewBinding property; entry 0 is the descriptor passed to getBinding below.
     */
    public static final DelegatedProperty[] delegatedProperties = {StringBuilders.propertyOf(
            LoraAirDataRateInfoBottomSheet.class, "viewBinding",
            "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentLoraAirDataRateInfoBottomSheetBinding;", 0)};
    public static final Companion Companion = new Companion(null);

    /**
     * Binds lazily through ViewBindingBinder.INSTANCE, so the child views are looked up only when
     * the binding is first requested.
     */
    public final FragmentViewBindingDelegate viewBinding = new FragmentViewBindingDelegate(this,
            ViewBindingBinder.INSTANCE);

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_lora_air_data_rate_info_bottom_sheet, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ((FragmentLoraAirDataRateInfoBottomSheetBinding) this.viewBinding.getBinding(this, delegatedProperties[0])).okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LoraAirDataRateInfoBottomSheet.this.dismissDialog();
            }
        });
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialog;
    }

    /**
     * Holds no members; its constructor ignores the marker argument.
     */
    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }
    }
}

/*
 * Bottom-sheet dialog that shows an alert message built from the current and minimum LoRa air data
 * rates. Both rates come lazily from the fragment arguments, the view binding is built on demand
 * by ViewBinder, the change button publishes the minimum rate to an event channel resolved through
 * Koin and dismisses, and cancel only dismisses.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class LoraAirDataRateAlertSheet extends ConfirmDialogFragment {

    /**
     * Property reference handed to the binding delegate as the key for getViewBinding.
     */
    public static final KProperty[] delegatedProperties = {
            StringBuilders.propertyReference(LoraAirDataRateAlertSheet.class, "viewBinding", "getViewBinding()Lcom/rentevik/reachview3/databinding/FragmentLoraAirDataRateAlertBottomSheetBinding;", 0)
    };
    public static final Companion Companion = new Companion(null);
    public static final String TAG = LoraAirDataRateAlertSheet.class.getName();
    public final FragmentViewBindingDelegate viewBindingDelegate;
    /**
     * Resolved once, in SYNCHRONIZED mode, from Koin with the named qualifier
     * EventBusSetLoraAirDataRateThroughAlert; its first use is a change click.
     */
    public final Lazy eventPublisher$delegate;
    /**
     * Both rates are read from the arguments only on first access, which happens in onViewCreated
     * when the message is built; absent arguments give 0.0.
     */
    public final Lazy currentAirDataRate$delegate;
    public final Lazy minAirDataRate$delegate;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_lora_air_data_rate_alert_bottom_sheet, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentLoraAirDataRateAlertBottomSheetBinding viewBinding = (FragmentLoraAirDataRateAlertBottomSheetBinding) this.viewBindingDelegate.getBinding(this, delegatedProperties[0]);
        // Change formats the minimum rate with the 0.## pattern, parses that text back, publishes
        // the result and dismisses; cancel only dismisses.
        viewBinding.change.setOnClickListener(new AlertClickListener(0, this));
        AppCompatTextView textView = viewBinding.message;
        // Fills the message template with the current rate first and the minimum rate second, each
        // turned into text by DoubleStringMapper.
        textView.setText(getString(R.string.device_settings_lora_air_rate_alert_message, DoubleStringMapper.INSTANCE.format(Double.valueOf(((Number) this.currentAirDataRate$delegate.getValue()).doubleValue())), DoubleStringMapper.INSTANCE.format(Double.valueOf(((Number) this.minAirDataRate$delegate.getValue()).doubleValue()))));
        viewBinding.cancel.setOnClickListener(new AlertClickListener(1, this));
    }

    public LoraAirDataRateAlertSheet() {
        LazyMode lazyMode = LazyMode.NONE;
        this.viewBindingDelegate = new FragmentViewBindingDelegate(this, ViewBinder.BINDER);
        this.eventPublisher$delegate = CollectionUtils.lazy(LazyMode.SYNCHRONIZED, new DependencyResolver(
                this,
                new NamedValue("EventBusSetLoraAirDataRateThroughAlert"),
                null
        ));
        this.currentAirDataRate$delegate = CollectionUtils.lazy(lazyMode, new AirDataRateProvider(0, this));
        this.minAirDataRate$delegate = CollectionUtils.lazy(lazyMode, new AirDataRateProvider(1, this));
    }

    /**
     * Binds the inflated layout by looking up the required views in the order cancel, change,
     * message, title, with missingId always holding the ID currently checked. If, say, message is
     * absent, the lookups stop there and the NullPointerException names the resource of
     * R.id.message; when all four exist the root is cast to ConstraintLayout.
     */
    public static final class ViewBinder extends FunctionReference implements Transform {
    public static final ViewBinder BINDER = new ViewBinder();
    @Override
    public Object invoke(final Object o) {
        View view = (View) o;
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
}

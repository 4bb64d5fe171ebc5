/*
 * Bottom sheet shown for the device selected in the scanner, offering to open it in a browser or
 * to disconnect. Factory.create puts the title and connection type into the arguments.
 * onCreateView inflates the layout, and onViewCreated binds it through the view-binding delegate,
 * fills in the title, picks the browser label from the device API version and wires both actions.
 * The ApiClient and the event channel come from the Koin root scope through synchronized lazies,
 * so each is resolved on first use, either in onViewCreated or on a click.
 */
package com.rentevik.reachview3;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentevik.reachview3.entities.device.DeviceConnectionType;
import com.rentevik.reachview3.ui.custom.viewbinding.FragmentViewBindingDelegate;
import kotlin.reflect.KProperty;
import kotlin.Lazy;

public final class ScannerBottomSheetFragment extends ConfirmDialogFragment {
    /**
     * Property reference for viewBinding, passed to the delegate's getValue as the property being
     * read.
     */
    public static final KProperty[] PROPERTIES = {SharedHelpers.propertyReference(ScannerBottomSheetFragment.class, "viewBinding",
            "getViewBinding()Lcom/rentevik/reachview3/databinding/LayoutScannerBottomSheetBinding;", 0)};
    public static final Factory FACTORY = new Factory(null);
    public final FragmentViewBindingDelegate viewBinding;
    public final Lazy deviceManager;
    public final Lazy eventBus;

    static {
        // Resolves the label once when the class is loaded; the value is not kept.
        App.instance.getString(R.string.device_menu_label);
    }

    public ScannerBottomSheetFragment() {
        super();
        LazyMode mode = LazyMode.SYNCHRONIZED;
        this.viewBinding = new FragmentViewBindingDelegate(this, BottomSheetBinder.INSTANCE);
        this.deviceManager = CollectionUtils.lazy(mode, new ApiClientProvider(this, null, null));
        // The qualifier picks the event channel registered under this name rather than some other
        // EventChannel2.
        StringQualifier qualifier = new StringQualifier("DeviceScannerEvent");
        this.eventBus = CollectionUtils.lazy(mode, new ScannerEventsProvider(this, qualifier, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_scanner_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LayoutScannerBottomSheetBinding binding = (LayoutScannerBottomSheetBinding) this.viewBinding.getValue(this, PROPERTIES[0]);
        TextView selectedDeviceName = binding.selectedDeviceName;
        Bundle titleArguments = this.arguments;
        String connectionType = null;
        // Without arguments the title text is set to null.
        selectedDeviceName.setText(titleArguments != null ? titleArguments.getString("title") : null);
        ApiClient deviceManager = (ApiClient) this.deviceManager.getValue();
        // API version 4.3 or later gets web_app_name; older versions get the legacy label.
        binding.selectedDeviceOpenInBrowser.setText(getString(new VersionChecker(deviceManager.apiVersion).isAtLeast("4.3")
                ? R.string.web_app_name
                : R.string.web_app_name_legacy));
        TextView openInBrowser = binding.selectedDeviceOpenInBrowser;
        Bundle connectionArguments = this.arguments;
        if (connectionArguments != null) {
            connectionType = connectionArguments.getString("connection type");
        }
        Drawable openInBrowserIcon = ViewUtils.getIconDrawable(openInBrowser);
        if (openInBrowserIcon != null) {
            openInBrowserIcon.setTint(ContextCompat.getColor(openInBrowser.getContext(), R.color.colorBlack));
        }
        // The view is visible (0) only for the REAL connection type and gone (8) otherwise, so
        // missing arguments hide it.
        openInBrowser.setVisibility(connectionType != null && Equality2.areEqual(connectionType, "REAL") ? 0 : 8);
        openInBrowser.setOnClickListener(new ScannerActionListener(0, this));
        TextView disconnect = binding.selectedDeviceDisconnect;
        Drawable disconnectIcon = ViewUtils.getIconDrawable(disconnect);
        if (disconnectIcon != null) {
            disconnectIcon.setTint(ContextCompat.getColor(requireContext(), R.color.colorBlack));
        }
        disconnect.setOnClickListener(new ScannerActionListener(1, this));
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        public final ScannerBottomSheetFragment create(String title, DeviceConnectionType connectionType) {
            ScannerBottomSheetFragment fragment = new ScannerBottomSheetFragment();
            Bundle options = new Bundle();
            // Stores the type's toString, which onViewCreated compares with "REAL"; a null type
            // fails here with a NullPointerException.
            options.putString("connection type", connectionType.toString());
            options.putString("title", title);
            fragment.setArguments(options);
            return fragment;
        }
    }
}

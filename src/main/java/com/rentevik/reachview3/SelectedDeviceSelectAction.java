package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

/**
 * A tap on the connected receiver's header opens the receiver sheet (open its web app,
 * disconnect), titled with the receiver's name.
 */
public final class SelectedDeviceSelectAction extends LambdaBase implements Function0 {
    public final ScannerFragment fragment;
    public final String title;

    public SelectedDeviceSelectAction(ScannerFragment fragment, String title) {
        super(0);
        this.fragment = fragment;
        this.title = title;
    }

    @Override
    public Object invoke() {
        ScannerBottomSheetFragment sheet = ScannerBottomSheetFragment.FACTORY.create(title, fragment.deviceListController.connectionType);
        sheet.show(fragment.getChildFragmentManager(), ScannerBottomSheetFragment.class.getSimpleName());
        return r83.a;
    }
}

/*
 * Handles WebView download requests by showing a bottom sheet instead of downloading directly.
 * onDownloadStart works out a file name from the URL, the content disposition and the MIME type,
 * then hands a deferred action to FragmentExtensions.runGuarded together with the host fragment.
 * That action builds the sheet with the URL and the file name as arguments and shows it on the
 * host's child fragment manager.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

public final class DownloadHandler implements DownloadListener {
    public final WebViewFragment host;

    public DownloadHandler(WebViewFragment host) {
        this.host = host;
    }

    @Override
    public final void onDownloadStart(
            final String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {

        // The name is computed now, while the listener's arguments are available, and the action
        // below captures it along with url.
        final String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);

        final class ShowBottomSheetAction extends LambdaBase implements NoArgFunction {

            @Override
            public Object invoke() {
                DeviceLogsDownloaderBottomSheet.Companion companion = DeviceLogsDownloaderBottomSheet.Companion;
                if (companion == null) {
                    throw null;
                }
                DeviceLogsDownloaderBottomSheet bottomSheet = new DeviceLogsDownloaderBottomSheet();
                Bundle arguments = new Bundle();
                // These two keys carry the link and the file name in the sheet's arguments, so
                // whatever reads them must use the same strings.
                arguments.putString("bottom sheet url", url);
                arguments.putString("bottom sheet file name", fileName);
                bottomSheet.putArguments(arguments);
                // The sheet's simple class name is used as the fragment tag in the child fragment
                // manager.
                bottomSheet.showDialog(host.getChildFragmentManager(),
                    KotlinClasses.of(DeviceLogsDownloaderBottomSheet.class).getSimpleName());
                return UnitValue.INSTANCE;
            }

            ShowBottomSheetAction() {
                super(0);
            }
        }

        // Whether and when the action runs is decided by runGuarded.
        FragmentExtensions.runGuarded(this.host, new ShowBottomSheetAction());
    }
}

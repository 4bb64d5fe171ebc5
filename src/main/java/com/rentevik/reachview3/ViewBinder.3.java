package com.rentevik.reachview3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the inflated sheet layout to its binding class. It keeps no state, so the single INSTANCE
 * is shared.
 */
public final class ViewBinder extends FunctionRef implements Consumer1 {
    public static final ViewBinder INSTANCE = new ViewBinder();

    public ViewBinder() {
        super(1, FragmentDeviceLogsDownloaderBottomSheetBinding.class, "bind", "bind(Landroid/view/View;)Lcom/rentevik/reachview3/databinding/FragmentDeviceLogsDownloaderBottomSheetBinding;", 0);
    }

    @Override
    public Object apply(Object target) {
        View root = (View) target;
        // missingId always holds the id about to be looked up, and each successful lookup advances
        // it. On failure it names the first absent view. The lookup order matches the binding
        // constructor's argument order.
        int missingId = R.id.closeDownloadLayout;
        ImageView closeDownloadLayout;

        if ((closeDownloadLayout = (ImageView) root.findViewById(R.id.closeDownloadLayout)) != null) {
            missingId = R.id.closeErrorLayout;
            ImageView closeErrorLayout;

            if ((closeErrorLayout = (ImageView) root.findViewById(R.id.closeErrorLayout)) != null) {
                missingId = R.id.downloadLayout;
                ConstraintLayout downloadLayout;

                if ((downloadLayout = (ConstraintLayout) root.findViewById(R.id.downloadLayout)) != null) {
                    missingId = R.id.errorImage;
                    ImageView errorImage;

                    if ((errorImage = (ImageView) root.findViewById(R.id.errorImage)) != null) {
                        missingId = R.id.errorLayout;
                        ConstraintLayout errorLayout;

                        if ((errorLayout = (ConstraintLayout) root.findViewById(R.id.errorLayout)) != null) {
                            missingId = R.id.errorMessage;
                            TextView errorMessage;

                            if ((errorMessage = (TextView) root.findViewById(R.id.errorMessage)) != null) {
                                missingId = R.id.message;
                                TextView message;

                                if ((message = (TextView) root.findViewById(R.id.message)) != null) {
                                    missingId = R.id.progressBar;
                                    ProgressBar progressBar;

                                    if ((progressBar = (ProgressBar) root.findViewById(R.id.progressBar)) != null) {
                                        // The layout's root must be a FrameLayout, otherwise this
                                        // cast throws ClassCastException.
                                        return new FragmentDeviceLogsDownloaderBottomSheetBinding(
                                                (FrameLayout) root, closeDownloadLayout, closeErrorLayout,
                                                downloadLayout, errorImage, errorLayout, errorMessage,
                                                message, progressBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The message carries the full resource name of the first missing view, such as
        // "<package>:id/errorMessage".
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

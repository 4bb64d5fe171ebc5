/*
 * Bound as a method reference to ExporterBottomSheetFragment.render, it takes each
 * SurveyProjectExporterBottomSheetState and updates the fragment's bottom sheet from its
 * exporterStatus. Initial, Exporting and Error each leave exactly one of the loading, exporting or
 * error layouts visible and hide the rest, and Exporting also fills in the format message.
 * Exported instead builds a share intent for the exported URI, opens a chooser if any activity can
 * handle it, and then runs ExportFinishedAction on the fragment.
 */
package com.rentevik.reachview3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;

public final class ExportStateRenderer extends MethodReferenceBase implements Consumer1 {
    @Override
    public Object apply(Object p1) {
        this.render((SurveyProjectExporterBottomSheetState) p1);
        return UnitValue.INSTANCE;
    }
    public ExportStateRenderer(ExporterBottomSheetFragment receiver) {
        super(1, receiver, ExporterBottomSheetFragment.class, "render",
                "render(Lcom/rentevik/reachview3/ui/survey/porter/exporter/mvi/SurveyProjectExporterBottomSheetState;)V",
                0);
    }

    private void render(SurveyProjectExporterBottomSheetState state) {
        ExporterBottomSheetFragment $this$render = (ExporterBottomSheetFragment) this.receiver;
        ExporterStatus exporterStatus = state.exporterStatus;
        // The status is stored on the fragment before any branch runs, so it is updated even for a
        // status type that none of the branches handle.
        $this$render.currentStatus = exporterStatus;
        Context context;
        // Initial state leaves only the loading layout visible.
        if (exporterStatus instanceof ExporterStatus.Initial) {
            ExporterBottomSheetBinding initialBinding = $this$render.requireBinding();
            ViewUtils.hide(initialBinding.errorLayout);
            initialBinding.idleLayout.setVisibility(View.GONE);
            initialBinding.exportingLayout.setVisibility(View.GONE);
            initialBinding.loadingLayout.setVisibility(View.VISIBLE);
        } else {
            Event format;
            if (exporterStatus instanceof ExporterStatus.Exporting) {
                ExporterBottomSheetBinding exportingBinding = $this$render.requireBinding();
                format = ((ExporterStatus.Exporting) state.exporterStatus).event;
                ViewUtils.hide(exportingBinding.loadingLayout);
                exportingBinding.errorLayout.setVisibility(View.GONE);
                exportingBinding.idleLayout.setVisibility(View.GONE);
                exportingBinding.exportingLayout.setVisibility(View.VISIBLE);
                TextView messageView = exportingBinding.exportMessageText;
                context = exportingBinding.root.getContext();
                Object[] formatArgs = new Object[1];
                // Event.Empty is the only format handled and is labelled CSV in the message; any
                // other Event subtype throws NoWhenBranchMatchedException.
                if (format instanceof Event.Empty) {
                    formatArgs[0] = "CSV";
                    messageView.setText(context.getString(R.string.export_message, formatArgs));
                } else { throw new NoWhenBranchMatchedException();}
            } else {
                if (exporterStatus instanceof ExporterStatus.Error) {
                    ExporterBottomSheetBinding failedBinding = $this$render.requireBinding();
                    ViewUtils.hide(failedBinding.loadingLayout);
                    failedBinding.idleLayout.setVisibility(View.GONE);
                    failedBinding.exportingLayout.setVisibility(View.GONE);
                    failedBinding.errorLayout.setVisibility(View.VISIBLE);
                } else if (exporterStatus instanceof ExporterStatus.Exported) {
                    ShareHelper shareHelper = (ShareHelper) $this$render.shareHelper.getValue();
                    Uri uri = ((ExporterStatus.Exported) state.exporterStatus).uri;
                    Event shareFormat = ((ExporterStatus.Exported) state.exporterStatus).format;
                    ComponentName componentName = shareHelper.activity.getComponentName();
                    ShareIntentBuilder builder = new ShareIntentBuilder(shareHelper.activity, componentName);
                    builder.setStream(uri);
                    if (shareFormat instanceof Event.Empty) {
                        builder.intent.setType("text/csv");
                        // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the
                        // chosen app read the stream URI.
                        Intent shareIntent = builder.build().addFlags(1);
                        // If no installed activity resolves the intent, no chooser is shown and
                        // nothing reports it.
                        if (shareIntent.resolveActivity(shareHelper.activity.getPackageManager()) != null) { shareHelper.activity.startActivity(Intent.createChooser(shareIntent, shareHelper.context.getString(R.string.common_action_share)));
                        }
                    } else {throw new NoWhenBranchMatchedException(); }
                    // Runs whether or not the chooser was started, so the export is finished in
                    // both cases.
                    CollectionUtils.runOnFragment($this$render, new ExportFinishedAction($this$render));
                }
            }
        }
    }
}

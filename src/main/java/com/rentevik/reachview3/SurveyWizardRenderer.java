/*
 * Renders a SurveyProjectWizardState onto a ProjectWizardFragment. apply stores the wizard data,
 * toggles the loading overlay, fills the target, source and vertical coordinate system rows, and
 * may open a transformation dialog. The fragment is the receiver given to the FunctionReference
 * constructor, and apply casts it back on each call. Detail text for a coordinate system comes
 * from CrsFormatters.details, and the detail view is hidden whenever that returns null.
 */
package com.rentevik.reachview3;

import android.view.View;
import android.widget.TextView;
import kotlin.Unit;

public final class SurveyWizardRenderer extends FunctionReference implements Transform {
    @Override
    public Object apply(Object p1) {
        SurveyProjectWizardState state = (SurveyProjectWizardState) p1;
        ProjectWizardFragment fragment = (ProjectWizardFragment) receiver;
        fragment.wizardData = state.wizardData;
        View loadingView = fragment.getBinding().loadingOverlay.root;
        loadingView.setVisibility(state.loading ? View.VISIBLE : View.GONE);
        fragment.getBinding().nameInput.setHint(fragment.getNameHint());

        CoordinateSystem targetCrs = state.targetCrs;
        fragment.getBinding().targetCrsName.setText(targetCrs != null ? targetCrs.getName() : null);
        TextView targetCrsDetails = fragment.getBinding().targetCrsDetails;
        CrsReference targetReference = targetCrs != null ? targetCrs.getReference() : null;
        // A null target system gives a Pair holding a null reference, so the formatter decides
        // whether any detail text exists, and a null result hides the view.
        String targetDetails = (String) CrsFormatters.details.apply(new Pair<>(targetReference, null));
        if (targetDetails != null) {
            ViewUtils.show(targetCrsDetails);
            targetCrsDetails.setText(targetDetails);
        } else {
            ViewUtils.hide(targetCrsDetails);
        }

        CoordinateSystem sourceCrs = state.sourceCrs;
        // With no source system, a null name is passed as the format argument instead of skipping
        // the text.
        fragment.getBinding().sourceCrsText.setText(fragment.getString(R.string.source_crs_content,
                sourceCrs != null ? sourceCrs.getName() : null));

        CoordinateSystem verticalCrs = state.verticalCrs;
        boolean verticalCrsLocked = state.verticalCrsLocked;
        // The listener is attached for unlocked states and removed for locked states.
        if (!verticalCrsLocked) {
            fragment.getBinding().verticalCrsRow.setOnClickListener(fragment.verticalCrsClickListener);
        } else {
            fragment.getBinding().verticalCrsRow.setOnClickListener(null);
        }
        if (verticalCrs != null) {
            // The lock icon appears only when a vertical system exists and is locked; without one
            // it is hidden in the other branch.
            fragment.getBinding().verticalCrsLock.setVisibility(verticalCrsLocked ? View.VISIBLE : View.GONE);
            fragment.getBinding().verticalCrsName.setText(verticalCrs.getName());
            TextView verticalCrsDetails = fragment.getBinding().verticalCrsDetails;
            CrsReference verticalReference = verticalCrs.getReference();
            String verticalDetails = (String) CrsFormatters.details.apply(new Pair<>(verticalReference, null));
            if (verticalDetails != null) {
                ViewUtils.show(verticalCrsDetails);
                verticalCrsDetails.setText(verticalDetails);
            } else {
                ViewUtils.hide(verticalCrsDetails);
            }
        } else {
            // Without a vertical system the ellipsoidal height is used
            ProjectWizardBinding binding = fragment.getBinding();
            ViewUtils.hide(binding.verticalCrsLock);
            binding.verticalCrsDetails.setVisibility(View.GONE);
            binding.verticalCrsName.setText(fragment.getString(R.string.coordinate_system_ellipsoidal_height));
        }

        if (state.showTransformationDialog) {
            CoordinateSystem target = state.targetCrs;
            CrsReference targetRef = target != null ? target.getReference() : null;
            CoordinateSystem vertical = state.verticalCrs;
            CrsReference verticalRef = vertical != null ? vertical.getReference() : null;
            CoordinateSystem source = state.sourceCrs;
            CrsReference sourceRef = source != null ? source.getReference() : null;
            Transformation transformation = state.transformation;
            // The shown intent is sent before the state-saved check, so it goes out even when no
            // dialog is created.
            fragment.intents.onNext(SurveyProjectWizardIntent.TransformationDialogShown.INSTANCE);
            FragmentManager manager = fragment.fragmentManager;
            // The dialog can't be shown once the fragment state is saved
            if (manager != null && !manager.isStateSaved()) {
                // Each missing system gives null for both its authority and its code, so the
                // dialog always receives all six values.
                DialogFragment dialog = TransformationDialog.Companion.newInstance(transformation,
                        targetRef != null ? targetRef.authority : null,
                        targetRef != null ? targetRef.code : null,
                        verticalRef != null ? verticalRef.authority : null,
                        verticalRef != null ? verticalRef.code : null,
                        sourceRef != null ? sourceRef.authority : null,
                        sourceRef != null ? sourceRef.code : null,
                        true);
                // Not cancelable, so the user cannot dismiss it with back or an outside touch.
                dialog.setCancelable(false);
                dialog.show(fragment.requireFragmentManager(), TransformationDialog.class.getSimpleName());
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds the fragment as receiver of its one-argument render method.
     */
    public SurveyWizardRenderer(ProjectWizardFragment fragment) {
        super(1, fragment, ProjectWizardFragment.class, "render",
                "render(Lcom/rentevik/reachview3/ui/survey/wizard/mvi/SurveyProjectWizardState;)V", 0);
    }

}

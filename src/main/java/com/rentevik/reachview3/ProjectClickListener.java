/*
 * Handles clicks for the project screen's map buttons, with kind choosing the action. Every
 * handled kind casts owner to ProjectFragment. ProjectFragment.p0 creates kinds 0 to 6 for the
 * go-to-projects, fit, zoom in, zoom out, add point, point list and antenna wizard buttons, so
 * those numbers must stay in step with this switch.
 */
package com.rentevik.reachview3;

import android.view.View;

public final class ProjectClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Only the values 0 to 6 are handled.
     */
    public final int kind;
    public final Object owner;
    public final Object savedState;

    @Override
    public final void onClick(View view) {
        SurveyMode stakeoutMode = SurveyMode.STAKEOUT;
        FollowState idleState = FollowState.IDLE;
        switch (this.kind) {
            case 0:
                // Kind 0 sets the camera to IDLE when a controller exists, then always sends
                // Refresh to the location store's action stream.
                ProjectFragment this_ = (ProjectFragment) this.owner;
                MapCameraController2 cameraController = this_.mapCameraController;
                if (cameraController != null) {
                    cameraController.setFollowState(idleState);
                }
                ((ActionStore) this_.locationStore.getValue()).actions.accept(UiEvent3.Refresh.instance);
                return;
            case 1:
                // Kind 1 stops following first, then fits the camera to the survey bounds. Either
                // controller may be null, and a null one is skipped.
                MapCameraController2 camera = ((ProjectFragment) this.owner).mapCameraController;
                if (camera != null) {
                    camera.setFollowState(idleState);
                }
                SurveyMapController surveyController = ((ProjectFragment) this.owner).surveyMapController;
                if (surveyController != null) {
                    surveyController.moveCameraToBounds();
                    return;
                }
                return;
            case 2:
                MapCameraController2 controller = ((ProjectFragment) this.owner).mapCameraController;
                if (controller != null) {
                    // Zoom steps by one level from the current camera zoom; for example, 14.0
                    // becomes 15.0. Only in STAKEOUT mode is following also turned off, and other
                    // modes keep their follow state.
                    controller.setZoom(controller.map.getCameraPosition().zoom + 1.0d);
                    SurveyMode mode = (SurveyMode) controller.surveyMode.getValue();
                    if (mode == stakeoutMode) {
                        controller.setFollowState(idleState);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                MapCameraController2 mapController = ((ProjectFragment) this.owner).mapCameraController;
                if (mapController != null) {
                    // Same as kind 2 but one level out; for example, 14.0 becomes 13.0.
                    mapController.setZoom(mapController.map.getCameraPosition().zoom - 1.0d);
                    SurveyMode currentMode = (SurveyMode) mapController.surveyMode.getValue();
                    if (currentMode == stakeoutMode) {
                        mapController.setFollowState(idleState);
                        return;
                    }
                    return;
                }
                return;
            // Kind 4 posts AddPoint to the connection store's events, which CollectModeObserver
            // receives through the subscription made in ProjectFragment.n0.
            case 4:
                ((EventChannels) ((ProjectFragment) this.owner).connectionStore.getValue()).events.accept(MapAction.AddPoint.INSTANCE);
                return;
            case 5:
                // Kind 5 pushes Clear with the current project id onto the bottom sheet type bus,
                // and openBottomSheet2 maps Clear to the point list sheet.
                ProjectFragment.getBottomSheetTypeFlow((ProjectFragment) this.owner).accept(new UiEvent.Clear(((ProjectFragment) this.owner).projectId));
                return;
            // Kind 6, the antenna wizard button, sends Cancel to the location store's actions.
            case 6:
                ((ActionStore) ((ProjectFragment) this.owner).locationStore.getValue()).actions.accept(UiEvent3.Cancel.instance);
                return;
            default:
                // Any other kind ends in the NullPointerException raised by throwing null.
                throw null;
        }
    }

    public ProjectClickListener(int kind, Object owner, Object savedState) {
        this.kind = kind;
        this.owner = owner;
        this.savedState = savedState;
    }
}

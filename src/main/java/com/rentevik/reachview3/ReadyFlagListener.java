/*
 * Listener that sets the camera controller's ready flag when step 1 is reported. Other steps leave
 * it untouched.
 */
package com.rentevik.reachview3;

public final class ReadyFlagListener implements MapPresenter.StepListener {

    @Override
    public final void onStep(int step) {
        if (step == 1) {
            this.owner.ready = true;
        }
    }

    public ReadyFlagListener(MapCameraController2 owner) {
        this.owner = owner;
    }

    public final MapCameraController2 owner;
}

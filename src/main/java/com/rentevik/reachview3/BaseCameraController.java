package com.rentevik.reachview3;

/**
 * The map camera as the map panels drive it: the padding the panels leave free, the padding kept
 * around a followed target, and whether the camera follows.
 */
public abstract class BaseCameraController {
    public abstract void setPadding(Insets2 padding);

    public abstract void setTargetPadding(Insets2 padding);

    public abstract void setMode(FollowState mode);
}

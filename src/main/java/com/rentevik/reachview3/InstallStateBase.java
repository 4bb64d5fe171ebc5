package com.rentevik.reachview3;

/** Base of the in-app update install states reported to the app's update listener. */
public abstract class InstallStateBase {
}

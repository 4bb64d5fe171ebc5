/*
 * Lifecycle observer contract with six callbacks, each given the view's LifecycleOwner: attach and
 * detach, start and stop, resume and pause.
 */
package com.rentevik.reachview3;

import androidx.lifecycle.LifecycleOwner;

public interface StateListener2 extends ScreenLifecycleObserver {

    void onAttach(LifecycleOwner viewLifecycleOwner);

    void onDetach(LifecycleOwner viewLifecycleOwner);

    void onStart(LifecycleOwner viewLifecycleOwner);

    void onStop(LifecycleOwner viewLifecycleOwner);

    void onResume(LifecycleOwner viewLifecycleOwner);

    void onPause(LifecycleOwner viewLifecycleOwner);
}

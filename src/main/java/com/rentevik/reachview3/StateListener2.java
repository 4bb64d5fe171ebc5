package com.rentevik.reachview3;

public interface StateListener2 extends ScreenLifecycleObserver {

    void onAttach(LifecycleHost viewLifecycleOwner);

    void onDetach(LifecycleHost viewLifecycleOwner);

    void onStart(LifecycleHost viewLifecycleOwner);

    void onStop(LifecycleHost viewLifecycleOwner);

    void onResume(LifecycleHost viewLifecycleOwner);

    void onPause(LifecycleHost viewLifecycleOwner);
}

package com.rentevik.reachview3;

/**
 * When a configuration read starts, the controller's cached configuration is dropped until the new
 * one arrives.
 */
public final class FetchStartHandler<T> implements ThrowingConsumer {
    public final SurveyController controller;

    public FetchStartHandler(SurveyController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object disposable) {
        this.controller.vehicleDevice.clear();
    }
}

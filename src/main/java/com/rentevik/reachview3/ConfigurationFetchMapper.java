package com.rentevik.reachview3;

/**
 * Reads the full configuration of a receiver that has just connected into the controller's cache.
 * A failed read is logged and ends without an item, so later connections are read again.
 */
public final class ConfigurationFetchMapper<T, R> implements Mapper {
    public final SurveyController controller;

    public ConfigurationFetchMapper(SurveyController controller) {
        this.controller = controller;
    }

    @Override
    public Object apply(Object o) {
        RxTask request = this.controller.observeFullConfiguration();
        if (request == null) {
            return EmptyStream.INSTANCE;
        }
        return request.onErrorResumeNext(new Mapper<Throwable, ActionResult>() {
            @Override
            public ActionResult apply(Throwable error) {
                Logger2.root.log(error, "Reading the receiver configuration failed");
                return EmptyStream.INSTANCE;
            }
        });
    }
}

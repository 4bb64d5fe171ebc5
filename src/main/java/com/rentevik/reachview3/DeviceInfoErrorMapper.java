/*
 * Maps an error from the device-info check to a result object and is bound as a one-argument
 * transform to ApiClient's onErrorReachAPICheck.
 */
package com.rentevik.reachview3;

import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public final class DeviceInfoErrorMapper extends BoundMethodReference implements Transform {
    public DeviceInfoErrorMapper(final ApiClient apiClient) {
        super(1, apiClient, ApiClient.class, "onErrorReachAPICheck", "onErrorReachAPICheck(Ljava/lang/Throwable;)Lcom/rentevik/reachview3/entities/DeviceInfoCheckResult;", 0);
    }

    @Override
    public Object apply(Object o) {
        Throwable throwable = (Throwable) o;
        // Only an HttpException with code 404 yields NotFound, and every other throwable,
        // including other HTTP codes, yields Failed.
        if (!(throwable instanceof HttpException) || ((HttpException) throwable).code() != 404) {
            if (!(throwable instanceof SocketTimeoutException)) {
                // Socket timeouts still map to Failed but skip the log.
                Logger2.root.log(throwable);
            }
            return DeviceInfoCheckResult.Failed.INSTANCE;
        }
        return DeviceInfoCheckResult.NotFound.INSTANCE;
    }

}

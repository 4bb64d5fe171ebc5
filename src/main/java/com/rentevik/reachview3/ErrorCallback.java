package com.rentevik.reachview3;

/**
 * Interface definition for a 'simple' callback that returns only exception.
 */
public interface ErrorCallback {
    /**
     * Callback that returns Exception.
     * @param e Exception
     */
    void onError(Exception e);
}

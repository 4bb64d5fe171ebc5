/*
 * Declares runWith, which takes a Callback whose execute yields a T, and returns a T.
 */
package com.rentevik.reachview3;

public interface AsyncRunner {
    public interface Callback<T> {
        T execute();
    }
    public <T> T runWith(Callback<T> callback);
}

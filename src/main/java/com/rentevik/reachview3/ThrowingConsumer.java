/*
 * Consumer callback whose accept may throw IOException.
 */
package com.rentevik.reachview3;

import java.io.IOException;

public interface ThrowingConsumer<T> {
    void accept(T value) throws IOException;
}

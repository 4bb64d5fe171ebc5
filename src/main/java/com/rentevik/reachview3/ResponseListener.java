/*
 * Forwards each fy1 response, with its name, status code, error, body and headers unchanged, to
 * the owner's q method.
 */
package com.rentevik.reachview3;

import java.util.List;
import java.util.Map;

public final class ResponseListener implements fy1 {
    public final q32 owner;

    public ResponseListener(q32 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(String name, int statusCode, Throwable error, byte[] body, Map<String, List<String>> headers) {
        this.owner.q(name, statusCode, error, body, headers);
    }
}

/*
 * Mapper that ignores its input, resets the session, and returns Session.DEFAULT, so each mapped
 * item causes one reset.
 */
package com.rentevik.reachview3;

public final class SessionResetMapper<T, R> implements Mapper {
    public final Session session;

    public SessionResetMapper(final Session session) {
        super();
        this.session = session;
    }

    @Override
    public Object apply(Object pair) {
        this.session.reset();

        return Session.DEFAULT;
    }
}

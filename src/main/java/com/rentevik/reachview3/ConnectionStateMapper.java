/*
 * Mapper that unpacks a Pair2 and returns its first element as a ConnectionState2, discarding the
 * second element.
 */
package com.rentevik.reachview3;

public final class ConnectionStateMapper<T, R> implements Mapper {
    public static final ConnectionStateMapper INSTANCE = new ConnectionStateMapper<>();

    @Override
    public Object apply(Object obj) {

        Pair2 split = (Pair2) obj;
        ConnectionState2 cs = (ConnectionState2) split.first;

        return cs;

    }


}

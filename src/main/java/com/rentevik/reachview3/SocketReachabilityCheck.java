/*
 * A Mapper that tests whether a TCP connection to a fixed host and port can be opened, ignoring
 * its input. The result is a Result: Success holding UnitValue when the connection opens, or
 * Failure holding the exception. The socket is closed right after the attempt.
 */
package com.rentevik.reachview3;

import java.net.InetSocketAddress;
import java.net.Socket;

public final class SocketReachabilityCheck<T, R> implements Mapper {
    public final ConnectionProber prober;
    public final String host;
    public final int port;

    public SocketReachabilityCheck(ConnectionProber component, String host, int i) {
        this.prober = component;
        this.host = host;
        this.port = i;
    }

    @Override
    public Object apply(Object o) {
        String host = this.host;
        int port = this.port;
        Result result;
        try {
            Socket socket = new Socket();
            try {
                // Connect waits at most 1500 milliseconds; an unreachable host that does not
                // refuse the connection fails with a timeout after that time.
                socket.connect(new InetSocketAddress(host, port), 1500);
            } finally {
                // Closed in finally, so the socket is released whether connect succeeded or threw.
                socket.close();
            }
            UnitValue unit = UnitValue.INSTANCE;
            result = new Result.Success<>(unit);
        } catch (Exception ex) {
            result = new Result.Failure<>(ex);
        }
        return result;
    }
}

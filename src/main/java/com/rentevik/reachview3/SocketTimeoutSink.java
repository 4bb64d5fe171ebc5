/*
 * Watchdog timeout bound to one socket. When the timeout fires, timedOut closes the socket, which
 * in Java makes reads and writes blocked on it fail. newTimeoutException supplies the
 * SocketTimeoutException reported for the timeout, chained to any underlying cause.
 */
package com.rentevik.reachview3;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SocketTimeoutSink extends WatchdogTimeout {
    public final Socket socket;
    public final Logger logger;

    @Override
    public IOException newTimeoutException(IOException cause) {
        final SocketTimeoutException ioe = new SocketTimeoutException("timeout");
        if (cause != null) { ioe.initCause(cause);}
        return ioe;
    }

    @Override
    public void timedOut() {
        try {
            socket.close();
        } catch (Exception e) {
            logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
        } catch (AssertionError e) {
            // An AssertionError is only logged when isIgnorableError accepts it; any other one is
            // rethrown from the watchdog callback.
            if (CollectionSizeKt.isIgnorableError(e)) {
                logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
            } else {
                throw e;
            }
        }
    }

    public SocketTimeoutSink(Socket socket) {
        this.socket = socket;
        this.logger = Logger.getLogger("okio.Okio");
    }
}

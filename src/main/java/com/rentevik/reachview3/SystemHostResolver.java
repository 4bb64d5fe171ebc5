package com.rentevik.reachview3;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

/** Looks host names up with the system resolver (InetAddress.getAllByName). */
public final class SystemHostResolver implements HostResolver {

    @Override
    public List<InetAddress> resolveHost(String host) {
        if (host == null) {
            throw SystemHostResolver.<RuntimeException>rethrow(new UnknownHostException("hostname == null"));
        }
        try {
            return Arrays.asList(InetAddress.getAllByName(host));
        } catch (UnknownHostException e) {
            throw SystemHostResolver.<RuntimeException>rethrow(e);
        }
    }

    // The lookup's UnknownHostException reaches the caller unchanged, though the interface declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package com.rentevik.reachview3;

import java.util.ArrayList;
import java.util.List;

/**
 * ALPN names of application protocols; HTTP/1.0 has no ALPN name and is left out.
 */
public final class AlpnSupport {
    public static List<String> protocolNames(List<? extends ProtocolType> protocols) {
        ArrayList<String> names = new ArrayList<>();
        for (ProtocolType protocol : protocols) {
            String name = protocol.toString();
            if (!"http/1.0".equals(name)) {
                names.add(name);
            }
        }
        return names;
    }
}

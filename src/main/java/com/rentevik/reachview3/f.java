package com.rentevik.reachview3;

import java.util.regex.Pattern;

public final class f {
    /**
     * Matches strings that look like an IPv4 or IPv6 address literal rather than a host name.
     */
    public static final Pattern e = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");
}

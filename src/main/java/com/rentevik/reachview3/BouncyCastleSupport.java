package com.rentevik.reachview3;

/**
 * Whether the Bouncy Castle JSSE provider is on the class path.
 */
public final class BouncyCastleSupport {
    public static final boolean isSupported;

    static {
        boolean found;
        try {
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, BouncyCastleSupport.class.getClassLoader());
            found = true;
        } catch (ClassNotFoundException e) {
            found = false;
        }
        isSupported = found;
    }
}

package com.rentevik.reachview3.entities.device.status;

import com.rentevik.reachview3.NameAlias;

/**
 * Wi-Fi modes. Each constant carries a NameAlias of its lowercase name.
 */
public enum WifiMode {
    @NameAlias("off")
    OFF,
    @NameAlias("client")
    CLIENT,
    @NameAlias("hotspot")
    HOTSPOT;

    private WifiMode() {
    }
}

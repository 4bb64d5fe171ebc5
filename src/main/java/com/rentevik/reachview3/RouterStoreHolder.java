package com.rentevik.reachview3;

import java.util.HashMap;

/**
 * The routers of the navigation containers, by container name. It lives in the root scope, so a
 * container's router outlives the container fragment.
 */
public final class RouterStoreHolder {
    public final HashMap<String, bz3<fz3>> containers = new HashMap<>();
}

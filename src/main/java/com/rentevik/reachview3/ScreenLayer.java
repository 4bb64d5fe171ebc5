package com.rentevik.reachview3;

/**
 * The navigation containers screens are shown in, by the name the screen navigator knows them
 * under: MAIN is the Receivers tab's container (NavigationHostFragment2.TAG), where the receiver's
 * settings pages open; PROFILE is the Profile tab's (NavigationHostFragment.fragmentTag); SURVEY is
 * the Survey tab's (Destinations.TAG). The containers name themselves by their class's canonical
 * name.
 */
public final class ScreenLayer {
    public static final String MAIN = "com.rentevik.reachview3.NavigationHostFragment2";
    public static final String PROFILE = "com.rentevik.reachview3.NavigationHostFragment";
    public static final String SURVEY = "com.rentevik.reachview3.Destinations";
    /**
     * The container the NTRIP profile screens (list, wizard, mountpoint list) are shown in: the
     * Profile tab's, or the receiver settings' when they were opened from the NTRIP client channel.
     */
    public static volatile String ntrip = PROFILE;

    private ScreenLayer() {
    }
}

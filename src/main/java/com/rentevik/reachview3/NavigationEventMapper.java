package com.rentevik.reachview3;

/**
 * The tab a Navigate event asks for: choosing the tab that was chosen last changes nothing.
 */
public final class NavigationEventMapper implements Mapper<MainEvent.Navigate, Integer> {
    public static final NavigationEventMapper INSTANCE = new NavigationEventMapper();

    private NavigationEventMapper() {
    }

    @Override
    public Integer apply(MainEvent.Navigate event) {
        return event.id;
    }
}

package com.rentevik.reachview3;

/**
 * A screen with a title and a message for the Survey tab's container (ShowMessage asks for it).
 */
public final class PositionCommand extends FragmentProvider {
    public final String title;
    public final String message;

    public PositionCommand(String title, String message) {
        this.title = title;
        this.message = message;
    }
}

package com.rentevik.reachview3;

/**
 * The importer info screen's state: whether it has been left (after Back or a finished import).
 */
public final class SurveyProjectImporterInfoState implements State {
    public final boolean closed;

    public SurveyProjectImporterInfoState(boolean closed) {
        this.closed = closed;
    }
}

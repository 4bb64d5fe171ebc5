package com.rentevik.reachview3;

/**
 * The work of a system report controller (the task's reply streams, the download): closing it
 * stops all of it.
 */
public final class ReportSession {
    public final CompositeDisposable disposables;

    public ReportSession(CompositeDisposable disposables) {
        this.disposables = disposables;
    }

    public final void close() {
        this.disposables.clear();
    }
}

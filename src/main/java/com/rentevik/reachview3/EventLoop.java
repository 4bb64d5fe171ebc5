package com.rentevik.reachview3;

import io.socket.thread.EventThread;

/**
 * The thread the socket client runs its work on.
 */
public final class EventLoop {
    private EventLoop() {
    }

    /**
     * Runs the task on the socket's event thread: at once when called from it, else queued.
     */
    public static void execute(Runnable task) {
        EventThread.exec(task);
    }
}

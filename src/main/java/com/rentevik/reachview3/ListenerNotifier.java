/*
 * Relays camera movement callbacks to four copy-on-write listener lists through an Android
 * Handler. Listeners therefore run later, in posting order, on the thread whose Looper backs the
 * handler, rather than inside the callback. Each callback posts a command code: 0 start, 1 move, 2
 * cancel, 3 idle. handleMessage treats the suspended flag as a two-state machine. Start fires only
 * while suspended and clears the flag. Idle fires only while not suspended and sets it. Move and
 * cancel fire only while not suspended.
 */
package com.rentevik.reachview3;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerNotifier implements CameraChangeListeners.OnMoveStartedListener,
        CameraChangeListeners.OnMoveListener, CameraChangeListeners.OnMoveCanceledListener,
        CameraChangeListeners.OnIdleListener {
    public final ListenerNotifier.StateHandler handler = new ListenerNotifier.StateHandler(this);
    /**
     * Starts true, so the first start is delivered and any move, cancel or idle arriving before it
     * is dropped.
     */
    public boolean suspended = true;
    public final CopyOnWriteArrayList<CameraChangeListeners.OnMoveStartedListener> changeListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<CameraChangeListeners.OnMoveCanceledListener> idleListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<CameraChangeListeners.OnMoveListener> activeListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<CameraChangeListeners.OnIdleListener> resumeListeners = new CopyOnWriteArrayList<>();
    /**
     * Written before the start message is posted and read when it is handled. A second
     * onMoveStarted in between overwrites it, so listeners get the latest value.
     */
    public int state;

    @Override
    public void onMoveStarted(int stateParam) {
        this.state = stateParam;
        this.handler.post(0);
    }

    @Override
    public void onMove() {
        this.handler.post(1);
    }

    @Override
    public void onMoveCanceled() {
        this.handler.post(2);
    }

    @Override
    public void onIdle() {
        this.handler.post(3);
    }

    public static class StateHandler extends Handler {
        /**
         * A weak reference, so the handler does not keep the notifier alive. Once the notifier is
         * collected, new posts and queued messages are silently dropped.
         */
        public WeakReference<ListenerNotifier> owner;

        public StateHandler(ListenerNotifier notifier) {
            this.owner = new WeakReference<>(notifier);
        }

        public void post(int command) {
            ListenerNotifier notifier = this.owner.get();
            if (notifier != null) {
                if (command == 0) {
                    // A new start swallows pending cancel/idle messages instead of being sent itself
                    boolean pendingStop = !notifier.suspended && (this.hasMessages(3) || this.hasMessages(2));
                    this.removeMessages(3);
                    this.removeMessages(2);
                    // Example: while moving (suspended false), onIdle queues 3, then onMoveStarted
                    // arrives before it runs. The 3 is removed and no 0 is sent, so listeners see
                    // one continuous movement with no idle/start pair. When suspended is true, the
                    // removals still happen, but the start is sent.
                    if (pendingStop) {
                        return;
                    }
                }
                Message message = new Message();
                message.what = command;
                this.sendMessage(message);
            }
        }

        @Override
        public void handleMessage(Message message) {
            ListenerNotifier notifier = this.owner.get();
            if (notifier != null) {
                // The codes must match those posted by the four callbacks. Any other code is
                // ignored.
                switch (message.what) {
                    case 0:
                        if (notifier.suspended) {
                            notifier.suspended = false;
                            if (!notifier.changeListeners.isEmpty()) {
                                for (CameraChangeListeners.OnMoveStartedListener listener : notifier.changeListeners) {
                                    listener.onMoveStarted(notifier.state);
                                }
                            }
                        }
                        break;
                    case 1:
                        // A move is dropped unless a start has already cleared suspended.
                        // Listeners only hear moves between a start and an idle.
                        if (!notifier.activeListeners.isEmpty() && !notifier.suspended) {
                            for (CameraChangeListeners.OnMoveListener listener : notifier.activeListeners) {
                                listener.onMove();
                            }
                        }
                        break;
                    case 2:
                        if (!notifier.idleListeners.isEmpty() && !notifier.suspended) {
                            for (CameraChangeListeners.OnMoveCanceledListener listener : notifier.idleListeners) {
                                listener.onMoveCanceled();
                            }
                        }
                        break;
                    case 3:
                        // Guarding on the flag makes idle fire once per movement. A repeated idle,
                        // or one with no preceding start, reaches no listener.
                        if (!notifier.suspended) {
                            notifier.suspended = true;
                            if (!notifier.resumeListeners.isEmpty()) {
                                for (CameraChangeListeners.OnIdleListener listener : notifier.resumeListeners) {
                                    listener.onIdle();
                                }
                            }
                        }
                }
            }

        }
    }
}

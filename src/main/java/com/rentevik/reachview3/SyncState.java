/*
 * Six synchronisation states, each a field-free subclass of SyncState with a shared INSTANCE. No
 * class overrides equals, so comparison is by reference: Idle.INSTANCE equals only itself, and an
 * Idle built with new would not match it, even though the constructors are public.
 */
package com.rentevik.reachview3;

public abstract class SyncState {
    public SyncState() {
    }

    public static final class Idle extends SyncState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super();
        }
    }

    public static final class Loading extends SyncState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super();
        }
    }

    public static final class Succeeded extends SyncState {
        public static final Succeeded INSTANCE = new Succeeded();

        public Succeeded() {
            super();
        }
    }

    public static final class Failed extends SyncState {
        public static final Failed INSTANCE = new Failed();

        public Failed() {
            super();
        }
    }

    public static final class Cancelled extends SyncState {
        public static final Cancelled INSTANCE = new Cancelled();

        public Cancelled() {
            super();
        }
    }

    public static final class Empty extends SyncState {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super();
        }
    }
}

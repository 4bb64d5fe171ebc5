package com.rentevik.reachview3;

/**
 * Signals stored as plain objects in a queue: COMPLETE, an ErrorNotification, a
 * DisposableNotification, or the value itself for onNext.
 */
public final class NotificationLite {
    public static final Object COMPLETE = new Object() {
        @Override
        public String toString() {
            return "NotificationLite.Complete";
        }
    };

    public static final class ErrorNotification {
        public final Throwable error;
        /** The same error, under the name ConfigurationResultMapper reads. */
        public final Throwable throwable;

        public ErrorNotification(Throwable error) {
            this.error = error;
            this.throwable = error;
        }

        @Override
        public String toString() {
            return "NotificationLite.Error[" + error + "]";
        }
    }

    public static final class DisposableNotification {
        public final OnDismissListener disposable;

        public DisposableNotification(OnDismissListener disposable) {
            this.disposable = disposable;
        }

        @Override
        public String toString() {
            return "NotificationLite.Disposable[" + disposable + "]";
        }
    }

    /** Hands the stored signal to the observer; true when it was a terminal one (complete or error). */
    @SuppressWarnings("unchecked")
    public static <T> boolean accept(Object signal, Observer<? super T> observer) {
        if (signal == COMPLETE) {
            observer.onComplete();
            return true;
        }
        if (signal instanceof ErrorNotification) {
            observer.onError(((ErrorNotification) signal).error);
            return true;
        }
        if (signal instanceof DisposableNotification) {
            observer.onSubscribe(((DisposableNotification) signal).disposable);
            return false;
        }
        observer.onNext((T) signal);
        return false;
    }

    private NotificationLite() {
    }
}

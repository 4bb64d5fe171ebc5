/*
 * A closed set of UI events, each defined as a nested subclass of this abstract base. ShowMessage,
 * ShowDialog, ShowError and ShowList carry a title, a message, import content or a list of import
 * errors. Retry, Cancel and Refresh carry no data and expose a shared INSTANCE.
 */
package com.rentevik.reachview3;

import java.util.ArrayList;

public abstract class UiEvent3 {

     public static final class ShowMessage extends UiEvent3 {
             public final String title;
             public final String message;

             public ShowMessage(String title, String message) {
               super((DefaultConstructorMarker)null);
               this.title = title;
               this.message = message;
              }
    }

    public static final class ShowDialog extends UiEvent3 {
        public final String title;
        public final ImportRequest content;

        public ShowDialog(String title, ImportRequest content) {
            super((DefaultConstructorMarker)null);
            this.title = title;
            this.content = content;
        }
    }

    public static final class ShowError extends UiEvent3 {
        public final String message;

        public ShowError(String message) {
            super((DefaultConstructorMarker)null);
            this.message = message;
        }
    }

    public static final class ShowList extends UiEvent3 {

        public final String title;

        public final ArrayList<ImportError> items;

        public ShowList(String title, ArrayList<ImportError> items) {
            super((DefaultConstructorMarker)null);
            this.title = title;
            this.items = items;
        }
    }

    public static final class Retry extends UiEvent3 {

        public static final Retry INSTANCE = new Retry();

        public Retry() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class Cancel extends UiEvent3 {

        public static final Cancel INSTANCE = new Cancel();
        /**
         * This is an alias for the same object as INSTANCE. The constructor is public, so new
         * Cancel() creates a distinct object that is not identical to either.
         */
        public static final Cancel instance = INSTANCE;

        public Cancel() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class Refresh extends UiEvent3 {

        public static final Refresh INSTANCE = new Refresh();
        /**
         * This is an alias for the same object as INSTANCE. A new Refresh() made through the
         * public constructor is a different object.
         */
        public static final Refresh instance = INSTANCE;

        public Refresh() {
            super((DefaultConstructorMarker)null);
        }
    }

    public UiEvent3() {
    }

    /**
     * The marker is ignored and this simply delegates to the no-argument constructor. Every
     * subclass calls it with null.
     */
    public UiEvent3(DefaultConstructorMarker marker) {
        this();
    }
}

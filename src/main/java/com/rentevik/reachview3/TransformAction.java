/*
 * Reducer effects for ImportErrorListState. IdentityAction returns the state it receives.
 * ValueTransformAction replaces the state with a new one built from its three strings.
 */
package com.rentevik.reachview3;

public abstract class TransformAction implements ReducerEffect<ImportErrorListState> {
    public TransformAction(DefaultConstructorMarker marker) {
    }

    public static final class IdentityAction extends TransformAction {
        /**
         * A shared no-op instance. reduce keeps the state as is, null included.
         */
        public static final TransformAction.IdentityAction INSTANCE = new TransformAction.IdentityAction();

        public IdentityAction() {
            super((DefaultConstructorMarker) null);
        }

        @Override
        public ImportErrorListState reduce(ImportErrorListState state) {
            return (ImportErrorListState) state;
        }
    }

    public static final class ValueTransformAction extends TransformAction {
        public final String first;
        public final String second;
        public final String third;

        /**
         * The strings are stored as given and later passed to the new state's constructor in this
         * same order.
         */
        public ValueTransformAction(String first, String second, String third) {
            super((DefaultConstructorMarker) null);
            this.first = first;
            this.second = second;
            this.third = third;
        }

        @Override
        public ImportErrorListState reduce(ImportErrorListState state) {
            ImportErrorListState current = (ImportErrorListState) state;
            String first = this.first;
            String second = this.second;
            String third = this.third;
            // The previous state's contents are not used, but a null state still throws a
            // NullPointerException through throw null before the new state is built.
            if (current == null) {
                throw null;
            }
            return new ImportErrorListState(first, second, third);
        }
    }
}

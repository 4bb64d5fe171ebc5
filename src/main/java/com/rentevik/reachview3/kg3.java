package com.rentevik.reachview3;

public final class kg3 {
    /**
     * The state of an active job with no nodes.
     */
    public static final cg3 b = new cg3() {
        @Override
        public boolean a() {
            return true;
        }

        @Override
        public lg3 b() {
            return null;
        }
    };

    private kg3() {
    }
}

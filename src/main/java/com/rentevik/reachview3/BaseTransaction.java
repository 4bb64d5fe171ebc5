package com.rentevik.reachview3;

import androidx.fragment.app.Fragment;

/**
 * A fragment transaction's operations: an Op is a command (1 add, 2 replace, 3 remove, 4 hide,
 * 5 show, 6 detach, 7 attach) on a fragment.
 */
public abstract class BaseTransaction {
    public static final class Op {
        public final int cmd;
        public final Fragment fragment;

        public Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }
}

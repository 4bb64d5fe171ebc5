package com.rentevik.reachview3;

import androidx.recyclerview.widget.DiffUtil;

/**
 * Works out the row changes between two lists (DiffUtil, with moves detected).
 */
public final class DiffCalculator {
    private DiffCalculator() {
    }

    public static DiffUtil.DiffResult calculate(ListDiff.Callback callback) {
        return DiffUtil.calculateDiff(callback);
    }
}

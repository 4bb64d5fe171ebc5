package com.rentevik.reachview3;

/**
 * A new transaction on the given fragment manager.
 */
public final class BackStackTransaction extends TransactionBuilder {
    public BackStackTransaction(FragmentHost fragmentManager) {
        super(fragmentManager);
    }
}

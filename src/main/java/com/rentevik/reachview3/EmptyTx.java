package com.rentevik.reachview3;

/** Named only by EmptyTxFactory, which builds it with no arguments: nothing more. */
public final class EmptyTx {
}

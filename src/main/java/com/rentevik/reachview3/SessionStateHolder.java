package com.rentevik.reachview3;

/** Named only by SessionStateHolderFactory, which builds it with no arguments: nothing more. */
public final class SessionStateHolder {
}

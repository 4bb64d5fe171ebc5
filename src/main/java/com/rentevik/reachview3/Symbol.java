package com.rentevik.reachview3;

/**
 * A named marker object: the coroutine thread-context copy uses one as the "no elements" state.
 */
public final class Symbol {
    public final String symbol;

    public Symbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}

package com.rentevik.reachview3;

/**
 * A length unit: metres per unit (factor) and its symbol.
 */
public final class ScaledLengthUnit implements Measure {
    private final double factor;
    private final String symbol;

    public ScaledLengthUnit(double factor, String symbol) {
        this.factor = factor;
        this.symbol = symbol;
    }

    /** Throws for a unit without a usable factor. */
    public void prepare() {
        if (!(factor > 0)) {
            throw new IllegalStateException(symbol + " has no length factor");
        }
    }

    public double getFactor() {
        return factor;
    }

    public String getSymbol() {
        return symbol;
    }

    @Override
    public void check() {
        prepare();
    }

    @Override
    public double factor() {
        return factor;
    }
}

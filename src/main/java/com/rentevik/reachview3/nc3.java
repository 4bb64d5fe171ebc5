package com.rentevik.reachview3;

/**
 * A Kotlin Random whose implementers write nextBits as a, nextDouble as b and nextInt as d.
 */
public abstract class nc3 extends kotlin.random.Random {
    public abstract int a(int bitCount);

    public double b() {
        return super.nextDouble();
    }

    public int d() {
        return super.nextInt();
    }

    @Override
    public int nextBits(int bitCount) {
        return a(bitCount);
    }

    @Override
    public double nextDouble() {
        return b();
    }

    @Override
    public int nextInt() {
        return d();
    }
}

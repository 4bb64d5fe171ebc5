/*
 * Implements nc3's a, b and d on top of the Random that subclasses supply.
 */
package com.rentevik.reachview3;

import java.util.Random;

public abstract class RandomNumberGenerator extends nc3 {
    @Override
    public int a(int bitCount) {
        // bitCount 4 gives nextInt's top 4 bits, 0 to 15; bitCount 0 gives 0, because -0 >> 31 is
        // 0.
        return -bitCount >> 31 & (getRandom().nextInt() >>> (32 - bitCount));
    }

    @Override
    public double b() {
        return getRandom().nextDouble();
    }

    @Override
    public int d() {
        return getRandom().nextInt();
    }

    public abstract Random getRandom();
}

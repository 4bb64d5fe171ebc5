/*
 * Lazily supplies a number read from the arguments bundle of a LoraAirDataRateAlertSheet, with
 * index choosing which one; a missing bundle gives 0.0.
 */
package com.rentevik.reachview3;

import android.os.Bundle;
import kotlin.jvm.functions.Function0;

public final class AirDataRateProvider extends LambdaBase implements Function0 {
    public final int index;
    public final Object owner;

    @Override
    public final Object invoke() {
        double d = 0.0;
        // Index 0 reads the current rate key and index 1 the minimum rate key; Bundle.getDouble
        // also yields 0.0 when the key is absent, and any other index throws a
        // NullPointerException.
        switch (this.index) {
            case 0:
                Bundle bundle = ((LoraAirDataRateAlertSheet) this.owner).getArguments();
                if (bundle != null) {
                    d = bundle.getDouble("current air data rate");
                }
                return Double.valueOf(d);
            case 1:
                Bundle bundle2 = ((LoraAirDataRateAlertSheet) this.owner).getArguments();
                if (bundle2 != null) {
                    d = bundle2.getDouble("min air data rate");
                }
                return Double.valueOf(d);
            default:
                throw null;
        }
    }

    public AirDataRateProvider(int i, Object obj) {
        super(0);
        this.index = i;
        this.owner = obj;
    }
}

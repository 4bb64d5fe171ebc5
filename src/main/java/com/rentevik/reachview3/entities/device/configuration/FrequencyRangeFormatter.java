/*
 * Formats one frequency range list by passing it to z83.j with the string "-" and
 * FrequencyValueFormatter.INSTANCE; LoraFrequencyConstraints uses INSTANCE for each range.
 */
package com.rentevik.reachview3.entities.device.configuration;

import com.rentevik.reachview3.ub3;
import com.rentevik.reachview3.xa3;
import com.rentevik.reachview3.z83;

import java.util.List;

public final class FrequencyRangeFormatter extends ub3 implements xa3 {

    public static final FrequencyRangeFormatter INSTANCE = new FrequencyRangeFormatter();

    public FrequencyRangeFormatter() {
        super(1);
    }

    @Override
    public Object p(Object range) {

        // A non-List argument throws ClassCastException.
        return z83.j(
            (List) range, "-", null, null, 0, null,
                FrequencyValueFormatter.INSTANCE, 30
        );
    }
}

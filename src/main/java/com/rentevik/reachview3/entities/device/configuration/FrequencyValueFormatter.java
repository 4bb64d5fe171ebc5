/*
 * Scales one numeric frequency down by 1000 and formats it with pattern "0.0";
 * FrequencyRangeFormatter applies INSTANCE to each value of a range.
 */
package com.rentevik.reachview3.entities.device.configuration;

import com.rentevik.reachview3.CollectionUtils;
import com.rentevik.reachview3.ub3;
import com.rentevik.reachview3.xa3;

public final class FrequencyValueFormatter extends ub3 implements xa3 {

    public static final FrequencyValueFormatter INSTANCE = new FrequencyValueFormatter();

    public FrequencyValueFormatter() {
        super(1);
    }

    @Override
    public Object p(Object value) {

        // intValue drops any fraction before dividing by 1000.0, so 863500.7 gives 863.5; a
        // non-Number argument throws ClassCastException.
        return CollectionUtils.formatWithPattern(((Number) value).intValue() / 1000.0, "0.0", '\0', '\0', 6);
    }
}

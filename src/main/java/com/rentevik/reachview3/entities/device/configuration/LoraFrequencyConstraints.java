/*
 * Holds the allowed frequency ranges read from JSON key "lora" and renders them as text.
 * formatConstraints passes the ranges to z83.j with ", " and FrequencyRangeFormatter, which in
 * turn uses FrequencyValueFormatter for each value. DEFAULT_CONSTRAINTS supplies one fixed range.
 */
package com.rentevik.reachview3.entities.device.configuration;

import com.rentevik.reachview3.StringBuilders;
import com.google.gson.annotations.SerializedName;
import com.rentevik.reachview3.pb3;
import com.rentevik.reachview3.tb3;
import com.rentevik.reachview3.z83;

import java.util.Arrays;
import java.util.Collections;

public final class LoraFrequencyConstraints {

    public static final Companion Companion = new Companion(null);
    /**
     * One range from 863000 to 928000, which FrequencyValueFormatter scales to 863.0 and 928.0.
     */
    public static final LoraFrequencyConstraints DEFAULT_CONSTRAINTS = new LoraFrequencyConstraints(
        new FrequencyConstraintList(Collections.singletonList(
            Arrays.asList(
            Integer.valueOf(863000),
            Integer.valueOf(928000))
        ))
    );

    /**
     * Gson fills this field from JSON key "lora"; if the key is absent the field stays null.
     */
    @SerializedName("lora")
    public final FrequencyConstraintList frequencyConstraintList;

    public LoraFrequencyConstraints(FrequencyConstraintList frequencyConstraintList) {

        this.frequencyConstraintList = frequencyConstraintList;
    }

    public final String formatConstraints() {

        // Reads frequencyConstraintList.frequencyConstraints directly, so a null
        // frequencyConstraintList throws NullPointerException here, unlike hashCode, which maps
        // null to 0.
        return z83.j(
            this.frequencyConstraintList.frequencyConstraints,
            ", ",
            null,
            null,
            0, null,
            FrequencyRangeFormatter.INSTANCE, 30
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoraFrequencyConstraints)) {
            return false;
        }
        LoraFrequencyConstraints other = (LoraFrequencyConstraints) o;
        return tb3.a(frequencyConstraintList, other.frequencyConstraintList);
    }

    @Override
    public int hashCode() {
        return frequencyConstraintList != null ? frequencyConstraintList.hashCode() : 0;
    }

    @Override
    public String toString() {
        return StringBuilders.builder("LoraFrequencyConstraints(frequencyConstraintList=")
                .append(frequencyConstraintList).append(")").toString();
    }


    public static final class Companion {

        public Companion() {

        }


        public Companion(pb3 marker) {
            this();
        }
    }
}

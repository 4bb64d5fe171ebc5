package com.rentevik.reachview3;

/**
 * Definition of the block's SurveyPointProvider, which no first-commit definition builds.
 */
public final class SurveyPointProviderDefinition extends ub3 implements bb3 {
    public static final SurveyPointProviderDefinition INSTANCE = new SurveyPointProviderDefinition();

    public SurveyPointProviderDefinition() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        return new SurveyPointProvider();
    }
}

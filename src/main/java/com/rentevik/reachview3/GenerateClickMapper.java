package com.rentevik.reachview3;

/**
 * A click on "Generate" confirms the chosen report.
 */
public final class GenerateClickMapper implements Mapper<Object, Object> {
    public static final GenerateClickMapper INSTANCE = new GenerateClickMapper();

    @Override
    public Object apply(Object click) {
        return UiEvent2.Confirm.INSTANCE;
    }
}

/*
 * Maps a count to a SetVisibleAction that is visible only for counts above zero: 0 gives false and
 * 3 gives true.
 */
package com.rentevik.reachview3;

public final class CountToResultMapper<T, R> implements Mapper {
    public static final CountToResultMapper INSTANCE = new CountToResultMapper<>();

    @Override
    public Object apply(Object num) {
        return new SettingsAction.SetVisibleAction(Equality2.compare((Integer) num, 0) > 0);
    }
}

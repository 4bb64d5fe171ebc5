package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.survey.LastUsedCRS;

/**
 * Repository bound to LastUsedCRS. One shared instance serves all callers.
 */
public final class LastUsedCrsKeyType extends RealmRepository<LastUsedCRS> {
    public static final LastUsedCrsKeyType INSTANCE = new LastUsedCrsKeyType();

    public LastUsedCrsKeyType() {
        super(LastUsedCRS.class);
    }

    /**
     * The stored record with this id, or empty when there is none or the Realm cannot be opened
     * (findById logs that).
     */
    public final Optional2 get(String key) {
        Result<Throwable, LastUsedCRS> found = findById(key);
        Optional2 lastUsed;
        if (found instanceof Result.Success) {
            lastUsed = new Some<>(((Result.Success) found).value);
        } else {
            lastUsed = NoneOption.NONE;
        }
        return lastUsed;
    }

    public final Optional2 findByKey(String key) {
        return get(key);
    }
}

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
}

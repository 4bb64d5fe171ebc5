package com.rentevik.reachview3;

import com.rentevik.reachview3.entities.CollectorFixOnlySetting;

/**
 * Puts each stored fix-only setting into the holder's subject as its flag.
 */
public final class SubjectSetter extends LambdaBase implements Consumer1 {
    public final ActionBus<Boolean> subject;

    public SubjectSetter(ActionBus<Boolean> subject) {
        super(1);
        this.subject = subject;
    }

    @Override
    public Object apply(Object setting) {
        subject.accept(((CollectorFixOnlySetting) setting).isFixOnlyEnabled());
        return UnitValue.INSTANCE;
    }
}

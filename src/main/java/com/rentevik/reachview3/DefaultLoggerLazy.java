/*
 * When invoked, builds a Koin scope for the receiver, named by its full class name and identity
 * hash code and qualified by its class.
 */
package com.rentevik.reachview3;

import kotlin.jvm.functions.Function0;

public final class DefaultLoggerLazy extends Lambda implements Function0 {
    public final ScopeOwner target;

    @Override
    public Object invoke() {
        final ScopeOwner receiver = target;

        // The identity hash, rather than hashCode, keeps the scope id distinct for separate
        // instances of one class.
        String this_tag = KClassNames.getFullName(KotlinClasses.get(receiver.getClass())) + '@' + System.identityHashCode(receiver);
        return ScopeComponents.getKoin(receiver).createScope(this_tag, new ClassQualifier(KotlinClasses.get(receiver.getClass())), receiver);
    }

    public DefaultLoggerLazy(ScopeOwner $receiver) {
        super(0);
        target = $receiver;
    }
}

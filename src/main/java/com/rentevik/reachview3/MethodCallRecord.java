/*
 * Pairs a reflected Method with the arguments of one call, for printing.
 */
package com.rentevik.reachview3;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class MethodCallRecord {
    public final Method method;

    public final List<?> arguments;

    public MethodCallRecord(Method method, List<?> argList) {
        this.method = method;
        // Read-only view of the given list, so later changes to that list still show through here.
        arguments = Collections.unmodifiableList(argList);
    }

    @Override
    public String toString() {
        return String.format("%s.%s() %s", new Object[]{method.getDeclaringClass().getName(), method.getName(), arguments});
    }
}

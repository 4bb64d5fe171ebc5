/*
 * Declares a single query reporting whether the implementer may currently be dismissed.
 */
package com.rentevik.reachview3;

public interface Dismissable {
    boolean canDismiss();
}

/*
 * An empty abstract base typed by a MapSymbol subclass. It adds no members.
 */
package com.rentevik.reachview3;

public abstract class ViewModelBase<T extends MapSymbol> {
}

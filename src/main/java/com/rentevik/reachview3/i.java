package com.rentevik.reachview3;

/**
 * Scope key of one of the 40 scopes AppModule declares: it stands for the screen whose scope
 * holds the 7 definitions registered under it there. Which screen that is cannot be told from
 * the module, so the scope is declared under this class until it is.
 */
public final class i {
}

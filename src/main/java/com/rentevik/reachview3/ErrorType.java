package com.rentevik.reachview3;

/**
 * The search field's state on the CRS list, in the order the screen draws them by: a search is
 * running (loader turning), nothing typed, text typed (clear button shown).
 */
public enum ErrorType {
    LOADING,
    EMPTY,
    TEXT
}

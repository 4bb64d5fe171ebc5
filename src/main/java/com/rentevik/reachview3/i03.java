package com.rentevik.reachview3;

/**
 * A CompositeDisposable under its short name; it adds no members.
 */
public class i03 extends CompositeDisposable {

    public i03() {
    }
}

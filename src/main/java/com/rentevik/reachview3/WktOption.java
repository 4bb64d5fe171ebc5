/*
 * Two WKT output options, each holding its KEY=VALUE option string.
 */
package com.rentevik.reachview3;

public enum WktOption {
    MULTILINE("MULTILINE=YES"),
    FORMAT_WKT2("FORMAT=WKT2");

    public final String option;

    private WktOption(String option) {
        this.option = option;
    }
}

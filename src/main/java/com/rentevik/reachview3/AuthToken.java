package com.rentevik.reachview3;

/** The auth token an installation response carries. */
public interface AuthToken {
}

package com.rentevik.reachview3;

/** Where a session's data comes from. */
public interface DataSource2 {
}

/*
 * Five named inclusion levels, running from ALL down to NONE.
 */
package com.rentevik.reachview3;

public enum InclusionMode {
  ALL,
  ALL_NON_NULL,
  MINIMAL,
  NON_NUMERIC,
  NONE
}

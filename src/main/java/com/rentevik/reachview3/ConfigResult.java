/*
 * Declares an AutoValue class with a nested status enum for configuration results.
 */
package com.rentevik.reachview3;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ConfigResult {

  public enum ConfigStatus {
    OK,
    BAD_CONFIG
  }
}

/*
 * Empty abstract value type marked for AutoValue code generation.
 */
package com.rentevik.reachview3;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ConfigurationValue {
}

package com.rentevik.reachview3.entities.device.info;

import com.rentevik.reachview3.NameAlias;

/**
 * Wire values come from the aliases, so renaming a constant leaves them unchanged.
 */
public enum DeviceAppMode {
  @NameAlias("default") DEFAULT,
  @NameAlias("lite") LITE
}

/*
 * Accessors for a settings entry's names, status and value.
 */
package com.rentevik.reachview3;

import java.util.List;

public interface SettingsEntry {
    List<String> getNames();

    EntryStatus getStatus();

    String getValue();
}

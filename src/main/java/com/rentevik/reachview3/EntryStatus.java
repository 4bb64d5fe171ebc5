package com.rentevik.reachview3;

/**
 * The status a SettingsEntry reports. Named only by SettingsEntry, whose callers read no member of
 * it.
 */
public interface EntryStatus {
}

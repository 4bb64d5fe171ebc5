/*
 * Describes a value: named, indexed entries with nested descriptors, plus its kind, full name and
 * repeatedness.
 */
package com.rentevik.reachview3;

public interface ValueDescriptor {
	int getCount();
	int findIndex(String name);
	String getValueName(int index);
	ValueKind getType();
	ValueDescriptor getMessageType(int index);
	String getFullName();
	boolean isRepeated();
}

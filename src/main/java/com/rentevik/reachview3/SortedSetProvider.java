/*
 * Gson instance factory that returns a new empty TreeSet on each call to create.
 */
package com.rentevik.reachview3;

import com.google.gson.internal.ConstructorConstructor;

import java.util.TreeSet;

public class SortedSetProvider implements InstanceFactory {

	@Override
	public Object create() {
		return new TreeSet();
	}

	public SortedSetProvider(ConstructorConstructor lookup) {
	}
}

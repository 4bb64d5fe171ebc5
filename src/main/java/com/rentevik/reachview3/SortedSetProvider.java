package com.rentevik.reachview3;

import java.util.TreeSet;

public class SortedSetProvider implements InstanceFactory {

	@Override
	public Object create() {
		return new TreeSet();
	}

	public SortedSetProvider(ConstructorLookup lookup) {
	}
}

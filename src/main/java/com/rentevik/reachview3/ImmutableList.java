/*
 * List contract with random access, plus a mutability flag, a call to freeze the list, and a
 * resize returning a list of a new size.
 */
package com.rentevik.reachview3;

import java.util.List;
import java.util.RandomAccess;

public interface ImmutableList<E> extends List<E>, RandomAccess {

	boolean isImmutable();

	void makeImmutable();

	ImmutableList<E> resize(int newSize);
}

/*
 * Empty generic type that pairs a value type with a Message2 subtype.
 */
package com.rentevik.reachview3;

public class ExtensionHolder<ContainingType extends Message2, Type> {
}

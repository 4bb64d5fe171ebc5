/*
 * An empty class with no fields, methods or declared supertype.
 */
package com.rentevik.reachview3;

public class Placeholder2 {}

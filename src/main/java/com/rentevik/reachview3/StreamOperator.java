/*
 * Generic interface with two type parameters and no methods.
 */
package com.rentevik.reachview3;

public interface StreamOperator<Upstream,Downstream>{
}

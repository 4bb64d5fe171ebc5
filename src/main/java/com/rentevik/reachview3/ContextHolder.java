/*
 * Lets an implementer hand out the EngineScope it runs in through a single getter.
 */
package com.rentevik.reachview3;

public interface ContextHolder {

    EngineScope getEngine();

}

package com.rentevik.reachview3;

/**
 * A source of the receiver's error texts (its "# of input data base" field).
 */
public interface StatusSource {
    ActionResult<String> errors();
}

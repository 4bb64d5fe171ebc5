package com.rentevik.reachview3;

/**
 * A source of the receiver's error texts (its "# of input data base" field): the receiver's status
 * repository, the first part of DefinitionFactory42's StatusSource.
 */
public interface StatusRepository {
    ActionResult<String> errors();
}

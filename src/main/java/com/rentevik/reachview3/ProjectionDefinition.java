package com.rentevik.reachview3;

import geodatacore.GeodataCoreException;

/**
 * Where a projection's parameters are read from (a SpatialReference).
 */
public interface ProjectionDefinition {
    /**
     * The parameter by its name, e.g. "false_easting"; throws when it is missing.
     */
    double getParameter(String name) throws GeodataCoreException;
}

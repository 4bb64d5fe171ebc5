/*
 * Declares one remote call that returns a configuration snapshot result for a single string
 * parameter.
 */
package com.rentevik.reachview3;

public interface RemoteService {
    @MethodLabel
    @RequestMarker
    ActionResult<ConfigurationSnapshotBase> fetchData(@ParameterMarker String str);
}

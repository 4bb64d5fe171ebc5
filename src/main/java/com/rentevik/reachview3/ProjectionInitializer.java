/*
 * Deferred initializer that builds a map projection for a CRS name when invoked, for use with a
 * lazy holder. It fails with a GeodataCoreException when no projection comes back, and passes
 * other checked exceptions on undeclared.
 */
package com.rentevik.reachview3;

import geodatacore.GeodataCoreException;

public final class ProjectionInitializer extends LambdaBase implements NoArgFunction {

    public final String name;

    @Override
    public Object invoke() {
        try {
            // Each invoke starts from a fresh SpatialReference, so repeated calls do not share
            // state through it.
            MapFeatureBase projection = CollectionUtils.createProjection(new SpatialReference(), this.name, ProjectionFactory.INSTANCE);
            // A null result is turned into an exception, so callers never receive null from
            // invoke.
            if (projection == null) {
                throw new GeodataCoreException("Unable to get projection: empty projection name");
            } else {
                return projection;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public ProjectionInitializer(String name) {
        super(0);
        this.name = name;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

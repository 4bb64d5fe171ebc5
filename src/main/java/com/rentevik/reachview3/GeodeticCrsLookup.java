/*
 * Looks up the geodetic CRS that a projected CRS is based on by querying the PROJ database for its
 * authority name and code. The constructor also sets up a lazily built projection for the same
 * name. Checked exceptions from the query or the helpers come out undeclared through sneakyThrow.
 */
package com.rentevik.reachview3;

import geodatacore.GeodataCoreException;

import java.util.Arrays;

public final class GeodeticCrsLookup extends CrsLookupBase {

    public final LazyValue lazyProjection;

    public GeodeticCrsLookup(String name, CrsDefinition definition) {
        super(name, definition);
        lazyProjection = CollectionUtils.lazy(new ProjectionInitializer(name));
    }

    @Override
    public NamePair findGeodeticCrs() {
        try {
            NamePair authPair = this.lookupAuthPair();
            NamePair result = null;
            // Without an authority pair nothing is queried and null is returned.
            if (authPair != null) {
                DatabaseCursor cursor = ProjDatabase.getConnection().query("\n            SELECT\n                projected_crs.geodetic_crs_auth_name,\n                projected_crs.geodetic_crs_code\n            FROM\n                projected_crs\n            WHERE\n                projected_crs.auth_name == ?\n                AND projected_crs.code == ?\n            ", Arrays.asList(new String[]{authPair.first, authPair.second}));
                Throwable failure = null;

                try {
                    // Zero matches and more than one match are both reported as null, so only a
                    // unique projected CRS yields an answer.
                    if (cursor.rowCount() != 1) {
                        result = null;
                    } else {
                        cursor.moveToFirst();
                        // Reads the two selected columns, which share the geodetic_crs prefix, as
                        // an authority and code pair.
                        result = CollectionUtils.readNamePair(CollectionUtils.readRow(cursor), "geodetic_crs");
                        if (result == null) {
                            throw new GeodataCoreException("Null is not allowed!");
                        }
                    }
                } catch (Throwable e) {
                    failure = e;
                    // The failure is recorded before being rethrown so the finally block can tell
                    // a normal exit from an exceptional one.
                    throw e;
                } finally {
                    // The cursor is closed on every path; passing the failure lets the helper
                    // handle any error from close alongside the one already thrown.
                    RuntimeHelpers.closeFinally(cursor, failure);
                }

            }

            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

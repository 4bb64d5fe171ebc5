/*
 * Produces a DataSourceMapper that wraps the DataSource returned by c on the receiver for the
 * DataSource class.
 */
package com.rentevik.reachview3;

public final class DataSourceMapperFactory extends ub3 implements bb3 {
    public static final DataSourceMapperFactory INSTANCE = new DataSourceMapperFactory();

    public DataSourceMapperFactory() {
        super(2);
    }

    @Override
    public Object n(Object receiver, Object it) {
        gw3 scope = (gw3) receiver;
        // Every call to n builds a new mapper, and this method keeps no cache.
        return new DataSourceMapper((DataSource) scope.c(fc3.a(DataSource.class), null, null));
    }
}

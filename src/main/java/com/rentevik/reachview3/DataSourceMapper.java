package com.rentevik.reachview3;

/** Named only by DataSourceMapperFactory, which builds it: the constructor it calls and nothing more. */
public final class DataSourceMapper {
    public final DataSource dataSource;

    public DataSourceMapper(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}

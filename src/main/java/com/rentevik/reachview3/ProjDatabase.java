package com.rentevik.reachview3;

/**
 * The PROJ database (proj.db) in the GDAL data directory, opened read-only once and shared.
 */
public final class ProjDatabase {
    public static final ProjDatabase INSTANCE = new ProjDatabase();
    private static GeodataDatabaseConnection connection;
    private static String openedPath;

    private ProjDatabase() {
    }

    /**
     * Opens the database on first use, and again when the GDAL data directory has changed.
     */
    public static synchronized GeodataDatabaseConnection getConnection() {
        String path = GdalConfigurator.INSTANCE.getGdalDataPath() + "/proj.db";
        if (connection == null || !connection.isOpen() || !path.equals(openedPath)) {
            if (connection != null) {
                connection.close();
            }
            connection = new GeodataDatabaseConnection(path);
            openedPath = path;
        }
        return connection;
    }

    public static GeodataDatabaseConnection connection() {
        return getConnection();
    }
}

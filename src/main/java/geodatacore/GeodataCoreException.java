package geodatacore;

/**
 * Failure of a geodata operation (GDAL/OSR calls, the PROJ database, grid files). A checked
 * exception: the app's callers declare it or rethrow it unchecked.
 */
public class GeodataCoreException extends Exception {
    public GeodataCoreException(String message) {
        super(message);
    }

    public GeodataCoreException(String message, Throwable cause) {
        super(message, cause);
    }
}

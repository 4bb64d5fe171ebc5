/*
 * Stand-in for org.gdal.osr.osrJNI, the SWIG JNI class of GDAL's Java bindings (no JVM build of
 * them with native code is served). Each method the app calls hands on to the GDAL OSR C API of
 * the system's libgdal (Debian: libgdal32, with proj-data for proj.db) through JNA. Native
 * pointers travel as long, as in SWIG; the second argument of each method is the caller's Java
 * wrapper, which only SWIG's garbage-collection bookkeeping used. Methods returning an OGRErr
 * throw a RuntimeException when it is not 0, as the bindings do with exceptions enabled.
 */
package org.gdal.osr;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.ptr.DoubleByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class osrJNI {

    /** The part of libgdal's C API these methods use. */
    interface Gdal extends Library {
        Pointer OSRNewSpatialReference(String wkt);
        void OSRRelease(Pointer srs);
        Pointer OSRClone(Pointer srs);
        int OSRExportToPrettyWkt(Pointer srs, PointerByReference result, int simplify);
        int OSRExportToWktEx(Pointer srs, PointerByReference result, String[] options);
        String OSRGetAttrValue(Pointer srs, String name, int child);
        String OSRGetName(Pointer srs);
        double OSRGetNormProjParm(Pointer srs, String name, double defaultValue, Pointer err);
        int OSRIsGeographic(Pointer srs);
        int OSRIsProjected(Pointer srs);
        int OSRIsGeocentric(Pointer srs);
        int OSRIsVertical(Pointer srs);
        int OSRIsCompound(Pointer srs);
        int OSRIsLocal(Pointer srs);
        int OSRSetCompoundCS(Pointer srs, String name, Pointer horizontal, Pointer vertical);
        int OSRSetFromUserInput(Pointer srs, String definition);
        int OSRCopyGeogCSFrom(Pointer srs, Pointer source);
        int OSRAutoIdentifyEPSG(Pointer srs);
        void OSRSetAxisMappingStrategy(Pointer srs, int strategy);
        Pointer OSRGetCRSInfoListFromDatabase(String authName, Pointer params, IntByReference count);
        void OSRDestroyCRSInfoList(Pointer list);
        Pointer OCTNewCoordinateTransformation(Pointer source, Pointer target);
        Pointer OCTNewCoordinateTransformationEx(Pointer source, Pointer target, Pointer options);
        void OCTDestroyCoordinateTransformation(Pointer transformation);
        int OCTTransform(Pointer transformation, int count, double[] x, double[] y, double[] z);
        Pointer OCTNewCoordinateTransformationOptions();
        void OCTDestroyCoordinateTransformationOptions(Pointer options);
        int OCTCoordinateTransformationOptionsSetOperation(Pointer options, String operation, int reverse);
        void OSRSetPROJSearchPaths(String[] paths);
        int OSRGetAreaOfUse(Pointer srs, DoubleByReference west, DoubleByReference south, DoubleByReference east,
                DoubleByReference north, PointerByReference areaName);
        void VSIFree(Pointer memory);
    }

    /** Layout of OSRCRSInfo (ogr_srs_api.h). */
    public static class CRSInfoStruct extends Structure {
        public Pointer pszAuthName;
        public Pointer pszCode;
        public Pointer pszName;
        public int eType;
        public int bDeprecated;
        public int bBboxValid;
        public double dfWestLongitudeDeg;
        public double dfSouthLatitudeDeg;
        public double dfEastLongitudeDeg;
        public double dfNorthLatitudeDeg;
        public Pointer pszAreaName;
        public Pointer pszProjectionMethod;

        public CRSInfoStruct(Pointer p) {
            super(p);
            read();
        }

        @Override
        protected List<String> getFieldOrder() {
            return Arrays.asList("pszAuthName", "pszCode", "pszName", "eType", "bDeprecated", "bBboxValid",
                    "dfWestLongitudeDeg", "dfSouthLatitudeDeg", "dfEastLongitudeDeg", "dfNorthLatitudeDeg",
                    "pszAreaName", "pszProjectionMethod");
        }
    }

    /** A copy of one OSRCRSInfo (or of an area of use: its name and bounds); its handle stands for the SWIG pointer. */
    static final class CRSInfo {
        String authName, code, name, areaName, projectionMethod;
        int type;
        boolean deprecated;
        double west, south, east, north;
    }

    private static final Gdal GDAL = Native.load("gdal", Gdal.class,
            Collections.singletonMap(Library.OPTION_STRING_ENCODING, "UTF-8"));
    private static final Map<Long, CRSInfo> CRS_INFOS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_CRS_INFO = new AtomicLong(1);
    private static final String[] OGR_ERRORS = {"OGR Error: None", "OGR Error: Not enough data to deserialize",
            "OGR Error: Not enough memory", "OGR Error: Unsupported geometry type", "OGR Error: Unsupported operation",
            "OGR Error: Corrupt data", "OGR Error: General Error", "OGR Error: Unsupported SRS",
            "OGR Error: Invalid handle", "OGR Error: Non existing feature"};

    /**
     * Maps 0 to null, so a missing handle reaches GDAL as a NULL pointer; address(null) gives 0
     * back, which is how a failed constructor or transformation comes back to the caller.
     */
    private static Pointer ptr(long address) {
        return address == 0 ? null : new Pointer(address);
    }

    private static long address(Pointer pointer) {
        return Pointer.nativeValue(pointer);
    }

    private static int check(int err) {
        if (err != 0) {
            throw new RuntimeException(err > 0 && err < OGR_ERRORS.length ? OGR_ERRORS[err] : "OGR Error: " + err);
        }
        return err;
    }

    private static String takeString(PointerByReference result) {
        Pointer p = result.getValue();
        if (p == null) {
            return null;
        }
        String s = p.getString(0, "UTF-8");
        GDAL.VSIFree(p);
        return s;
    }

    private static String string(Pointer p) {
        return p == null ? null : p.getString(0, "UTF-8");
    }

    public static long new_SpatialReference__SWIG_0(String wkt) {
        return address(GDAL.OSRNewSpatialReference(wkt));
    }

    public static long new_SpatialReference__SWIG_1() {
        return address(GDAL.OSRNewSpatialReference(""));
    }

    public static void delete_SpatialReference(long srs) {
        GDAL.OSRRelease(ptr(srs));
    }

    public static long SpatialReference_Clone(long srs, Object srsObj) {
        return address(GDAL.OSRClone(ptr(srs)));
    }

    /**
     * The OGRErr of the export is dropped rather than passed through check, so this method never
     * throws.
     */
    public static String SpatialReference___str__(long srs, Object srsObj) {
        PointerByReference result = new PointerByReference();
        GDAL.OSRExportToPrettyWkt(ptr(srs), result, 0);
        return takeString(result);
    }

    public static int SpatialReference_SetFromUserInput(long srs, Object srsObj, String definition) {
        return check(GDAL.OSRSetFromUserInput(ptr(srs), definition));
    }

    public static int SpatialReference_ExportToPrettyWkt__SWIG_0(long srs, Object srsObj, String[] argout, int simplify) {
        PointerByReference result = new PointerByReference();
        int err = GDAL.OSRExportToPrettyWkt(ptr(srs), result, simplify);
        argout[0] = takeString(result);
        return check(err);
    }

    public static int SpatialReference_ExportToWkt__SWIG_0(long srs, Object srsObj, String[] argout, Vector options) {
        PointerByReference result = new PointerByReference();
        String[] opts = options == null ? null : (String[]) options.toArray(new String[0]);
        int err = GDAL.OSRExportToWktEx(ptr(srs), result, opts);
        argout[0] = takeString(result);
        return check(err);
    }

    public static String SpatialReference_GetAttrValue__SWIG_0(long srs, Object srsObj, String name, int child) {
        return GDAL.OSRGetAttrValue(ptr(srs), name, child);
    }

    public static String SpatialReference_GetName(long srs, Object srsObj) {
        return GDAL.OSRGetName(ptr(srs));
    }

    public static double SpatialReference_GetNormProjParm__SWIG_0(long srs, Object srsObj, String name, double defaultValue) {
        // The error pointer is passed as null, so a missing parameter is not reported and the
        // caller just gets defaultValue back.
        return GDAL.OSRGetNormProjParm(ptr(srs), name, defaultValue, null);
    }

    /** A handle for the AreaOfUse_* getters, or 0 when the reference has no area of use. */
    public static long SpatialReference_GetAreaOfUse(long srs, Object srsObj) {
        DoubleByReference west = new DoubleByReference();
        DoubleByReference south = new DoubleByReference();
        DoubleByReference east = new DoubleByReference();
        DoubleByReference north = new DoubleByReference();
        PointerByReference name = new PointerByReference();
        if (GDAL.OSRGetAreaOfUse(ptr(srs), west, south, east, north, name) == 0) {
            return 0;
        }
        CRSInfo area = new CRSInfo();
        area.areaName = string(name.getValue());
        area.west = west.getValue();
        area.south = south.getValue();
        area.east = east.getValue();
        area.north = north.getValue();
        // The handle is a counter key into CRS_INFOS, not a native address, and the copied bounds
        // live until delete_AreaOfUse removes them.
        long handle = NEXT_CRS_INFO.getAndIncrement();
        CRS_INFOS.put(handle, area);
        return handle;
    }

    public static void delete_AreaOfUse(long area) {
        CRS_INFOS.remove(area);
    }

    /**
     * A handle that is unknown or already deleted makes CRS_INFOS.get return null, so each getter
     * here throws a NullPointerException instead of reading native memory.
     */
    public static String AreaOfUse_name_get(long area, Object areaObj) {
        return CRS_INFOS.get(area).areaName;
    }

    public static double AreaOfUse_west_lon_degree_get(long area, Object areaObj) {
        return CRS_INFOS.get(area).west;
    }

    public static double AreaOfUse_south_lat_degree_get(long area, Object areaObj) {
        return CRS_INFOS.get(area).south;
    }

    public static double AreaOfUse_east_lon_degree_get(long area, Object areaObj) {
        return CRS_INFOS.get(area).east;
    }

    public static double AreaOfUse_north_lat_degree_get(long area, Object areaObj) {
        return CRS_INFOS.get(area).north;
    }

    public static int SpatialReference_IsGeographic(long srs, Object srsObj) {
        return GDAL.OSRIsGeographic(ptr(srs));
    }

    public static int SpatialReference_IsProjected(long srs, Object srsObj) {
        return GDAL.OSRIsProjected(ptr(srs));
    }

    public static int SpatialReference_IsGeocentric(long srs, Object srsObj) {
        return GDAL.OSRIsGeocentric(ptr(srs));
    }

    public static int SpatialReference_IsVertical(long srs, Object srsObj) {
        return GDAL.OSRIsVertical(ptr(srs));
    }

    public static int SpatialReference_IsCompound(long srs, Object srsObj) {
        return GDAL.OSRIsCompound(ptr(srs));
    }

    public static int SpatialReference_IsLocal(long srs, Object srsObj) {
        return GDAL.OSRIsLocal(ptr(srs));
    }

    public static int SpatialReference_SetCompoundCS(long srs, Object srsObj, String name,
            long horizontal, Object horizontalObj, long vertical, Object verticalObj) {
        return check(GDAL.OSRSetCompoundCS(ptr(srs), name, ptr(horizontal), ptr(vertical)));
    }

    public static int SpatialReference_CopyGeogCSFrom(long srs, Object srsObj, long source, Object sourceObj) {
        return check(GDAL.OSRCopyGeogCSFrom(ptr(srs), ptr(source)));
    }

    public static int SpatialReference_AutoIdentifyEPSG(long srs, Object srsObj) {
        return check(GDAL.OSRAutoIdentifyEPSG(ptr(srs)));
    }

    public static void SpatialReference_SetAxisMappingStrategy(long srs, Object srsObj, int strategy) {
        GDAL.OSRSetAxisMappingStrategy(ptr(srs), strategy);
    }

    /** Without options; 0 when GDAL can't build the transformation. */
    public static long CreateCoordinateTransformation__SWIG_1(long source, Object sourceObj, long target, Object targetObj) {
        return address(GDAL.OCTNewCoordinateTransformation(ptr(source), ptr(target)));
    }

    /** For the app's CoordinateTransformation wrapper (source and target may be 0 when options hold an operation). */
    public static long new_CoordinateTransformation__SWIG_1(long source, Object sourceObj, long target, Object targetObj,
            long options, Object optionsObj) {
        return address(GDAL.OCTNewCoordinateTransformationEx(ptr(source), ptr(target), ptr(options)));
    }

    public static void delete_CoordinateTransformation(long transformation) {
        GDAL.OCTDestroyCoordinateTransformation(ptr(transformation));
    }

    /** Transforms {x, y[, z]} points in place; a point that fails comes back as HUGE_VAL (infinity). */
    public static void CoordinateTransformation_TransformPoints(long transformation, Object transformationObj, double[][] points) {
        int n = points.length;
        double[] x = new double[n];
        double[] y = new double[n];
        double[] z = new double[n];
        for (int i = 0; i < n; i++) {
            x[i] = points[i][0];
            y[i] = points[i][1];
            z[i] = points[i].length > 2 ? points[i][2] : 0;
        }
        if (n > 0) {
            // The OGRErr returned by OCTTransform is ignored, so this never throws; a point given
            // with only x and y is sent with z set to 0 and keeps its two entries.
            GDAL.OCTTransform(ptr(transformation), n, x, y, z);
        }
        for (int i = 0; i < n; i++) {
            points[i][0] = x[i];
            points[i][1] = y[i];
            if (points[i].length > 2) {
                points[i][2] = z[i];
            }
        }
    }

    public static long new_CoordinateTransformationOptions() {
        return address(GDAL.OCTNewCoordinateTransformationOptions());
    }

    public static void delete_CoordinateTransformationOptions(long options) {
        GDAL.OCTDestroyCoordinateTransformationOptions(ptr(options));
    }

    /** Sets a PROJ string or pipeline (or a WKT / PROJJSON operation) as the operation to use. */
    public static boolean CoordinateTransformationOptions_SetOperation(long options, Object optionsObj, String operation) {
        // The reverse flag is passed as 0, so the operation is applied as given and not inverted.
        return GDAL.OCTCoordinateTransformationOptionsSetOperation(ptr(options), operation, 0) != 0;
    }

    /** The directories where PROJ looks for proj.db and grid files, in order. */
    public static void SetPROJSearchPaths(String[] paths) {
        GDAL.OSRSetPROJSearchPaths(paths);
    }

    /** One handle per CRS of the PROJ database (all authorities when authName is null). */
    public static long[] GetCRSInfoListFromDatabase(String authName) {
        IntByReference count = new IntByReference();
        Pointer list = GDAL.OSRGetCRSInfoListFromDatabase(authName, null, count);
        if (list == null) {
            return new long[0];
        }
        long[] handles = new long[count.getValue()];
        try {
            for (int i = 0; i < handles.length; i++) {
                // Each entry is copied into a CRSInfo before the finally block frees the list, so
                // the returned handles stay readable until delete_CRSInfo; bBboxValid is not
                // copied, so the bounds are kept whether or not GDAL marked them valid.
                CRSInfoStruct s = new CRSInfoStruct(list.getPointer((long) i * Native.POINTER_SIZE));
                CRSInfo info = new CRSInfo();
                info.authName = string(s.pszAuthName);
                info.code = string(s.pszCode);
                info.name = string(s.pszName);
                info.type = s.eType;
                info.deprecated = s.bDeprecated != 0;
                info.west = s.dfWestLongitudeDeg;
                info.south = s.dfSouthLatitudeDeg;
                info.east = s.dfEastLongitudeDeg;
                info.north = s.dfNorthLatitudeDeg;
                info.areaName = string(s.pszAreaName);
                info.projectionMethod = string(s.pszProjectionMethod);
                handles[i] = NEXT_CRS_INFO.getAndIncrement();
                CRS_INFOS.put(handles[i], info);
            }
        } finally {
            GDAL.OSRDestroyCRSInfoList(list);
        }
        return handles;
    }

    public static void delete_CRSInfo(long info) {
        CRS_INFOS.remove(info);
    }

    /**
     * As with the area-of-use getters, a handle not in CRS_INFOS throws a NullPointerException.
     */
    public static String CRSInfo_auth_name_get(long info, Object infoObj) {
        return CRS_INFOS.get(info).authName;
    }

    public static String CRSInfo_code_get(long info, Object infoObj) {
        return CRS_INFOS.get(info).code;
    }

    public static String CRSInfo_name_get(long info, Object infoObj) {
        return CRS_INFOS.get(info).name;
    }

    public static int CRSInfo_type_get(long info, Object infoObj) {
        return CRS_INFOS.get(info).type;
    }

    public static boolean CRSInfo_deprecated_get(long info, Object infoObj) {
        return CRS_INFOS.get(info).deprecated;
    }

    public static String CRSInfo_area_name_get(long info, Object infoObj) {
        return CRS_INFOS.get(info).areaName;
    }

    public static double CRSInfo_west_lon_degree_get(long info, Object infoObj) {
        return CRS_INFOS.get(info).west;
    }

    public static double CRSInfo_south_lat_degree_get(long info, Object infoObj) {
        return CRS_INFOS.get(info).south;
    }

    public static double CRSInfo_east_lon_degree_get(long info, Object infoObj) {
        return CRS_INFOS.get(info).east;
    }

    public static double CRSInfo_north_lat_degree_get(long info, Object infoObj) {
        return CRS_INFOS.get(info).north;
    }

    public static String CRSInfo_projection_method_get(long info, Object infoObj) {
        return CRS_INFOS.get(info).projectionMethod;
    }
}

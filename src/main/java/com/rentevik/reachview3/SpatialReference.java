/*
 * Wraps a native GDAL OSR spatial reference and reports its failures as GeodataCoreException. Each
 * method passes the native pointer and the wrapper to an osrJNI call; exports go through
 * exportChecked, which turns null or runtime failures into that exception, and setters return this
 * so calls chain. Status 0 means success, and boolean queries compare against NativeBoolean.TRUE.
 */
package com.rentevik.reachview3;

import geodatacore.GeodataCoreException;

import java.util.List;
import java.util.Vector;

import org.gdal.osr.osrJNI;
import kotlin.jvm.functions.Function0;

public final class SpatialReference implements ProjectionDefinition {
/**
 * Starts empty, as the native constructor receives no definition.
 */
public final NativeSpatialReference spatialRef =
new NativeSpatialReference(osrJNI.new_SpatialReference__SWIG_0((String) null), true);

/** The coordinate system of an authority code (EPSG:4326...). */
public static CoordinateSystem fromCode(NamePair code) {
    return CoordinateSystem.FACTORY.fromIdentifier(code);
}

/** The same native object under the name the CRS classes use. */
public final NativeSpatialReference handle = spatialRef;

/**
 * The WKT1 element named key (PROJCS, GEOGCS, VERT_CS...) of this reference, or null when it has
 * none.
 */
public final WktElement findWktElement(final String key) {
    return WktElement.find(exportToWkt(java.util.Collections.<String>emptyList()), key);
}

/**
 * Sets this reference from the WKT, hands it to the reader and releases it.
 */
public final <R> R parseWkt(final String wkt, final kotlin.jvm.functions.Function1<? super SpatialReference, ? extends R> reader) {
    return CollectionUtils.useSpatialReference(this, wkt, reader);
}

public final SpatialReference copyGeogCSFrom(
final SpatialReference from) throws GeodataCoreException {
    try {
    // Replaces this reference's geographic CS with the one in from; for each side both the pointer
    // and the wrapper object are passed.
    osrJNI.SpatialReference_CopyGeogCSFrom(spatialRef.pointer, spatialRef, NativeSpatialReference.pointerOf(from.spatialRef), from.spatialRef);
    return this;
    } catch (RuntimeException e) {
    // The error message embeds from's export; if that export itself fails, its exception replaces
    // this one.
    String message = "Unable to copy geographic CS from: " + from.exportChecked(new SpatialReferenceExport(from, NativeBoolean.FALSE));
    throw new GeodataCoreException(message, e);
    }
    }
/**
 * Runs an export supplier: a null result and any RuntimeException both become
 * GeodataCoreException, and the outer catch rethrows whatever escapes, checked or not, without
 * another wrapper.
 */
public final String exportChecked(
final Function0<String> operation) {
    try {
try {
    String result = operation.invoke();
    if (result == null) {
throw new GeodataCoreException("Unable to export spatial reference");
}
    return result;
    } catch (RuntimeException e) {
throw new GeodataCoreException("Unable to export spatial reference", e);
}
    } catch (Throwable e) {
    throw rethrow(e);
    }
}
public final String exportToWkt(
final List<String> options) {

class ExportWktSupplier extends LambdaBase<String> implements Function0<String> {
    ExportWktSupplier() {
        super(0);
    }

    @Override
    public String invoke() {
        // The one-element array is the out parameter the native export fills; a non-zero status
        // yields null, which exportChecked reports as a failure. The options list is copied into a
        // Vector for the call.
        String[] wkt = {null};
        return osrJNI.SpatialReference_ExportToWkt__SWIG_0(spatialRef.pointer, spatialRef, wkt, new Vector<>(options)) == 0 ? wkt[0] : null;
    }
}

return exportChecked(new ExportWktSupplier());
}
public final String getAttrValue(
final String name, final int child) {
return osrJNI.SpatialReference_GetAttrValue__SWIG_0(spatialRef.pointer, spatialRef, name, child);
}
    public final String getName() {
    try {
    // A null name from the native call is treated as a failure.
    String result = osrJNI.SpatialReference_GetName(spatialRef.pointer, spatialRef);
    if (result == null) {
    throw new GeodataCoreException("Unable to get spatial reference name");
}
    return result;
    } catch (Throwable e) {
    throw rethrow(e);
}
}
public final double getProjParm(final String name) throws GeodataCoreException {
final Double result = osrJNI.SpatialReference_GetNormProjParm__SWIG_0(spatialRef.pointer, spatialRef, name, Double.POSITIVE_INFINITY);
// positive infinity is the default value returned when the parameter is missing
final Double isValid = result != Double.POSITIVE_INFINITY ? result : null;

if (isValid == null) {
throw new GeodataCoreException("Unable to get projection parameter " + name);
}
return result;
}
@Override
public final double getParameter(final String name) throws GeodataCoreException {
return getProjParm(name);
}
public final String getLinearUnits(final String code) throws GeodataCoreException {
// Reads the first child value of the UNIT node under code, so code PROJCS looks up PROJCS|UNIT.
final String linUnits = getAttrValue(code + "|UNIT", 0);
if (linUnits == null) {
throw new GeodataCoreException("Unable to get " + code + " linear units");
}
return linUnits;
}

public final boolean isGeocentric() {
// Native predicates return an int, so the result is compared with NativeBoolean.TRUE.value rather
// than used as a Java boolean.
return osrJNI.SpatialReference_IsGeocentric(spatialRef.pointer, spatialRef) == NativeBoolean.TRUE.value;
}
public final boolean isGeographic() {
return osrJNI.SpatialReference_IsGeographic(spatialRef.pointer, spatialRef) == NativeBoolean.TRUE.value;
}
public final boolean isProjected() {
return osrJNI.SpatialReference_IsProjected(spatialRef.pointer, spatialRef) == NativeBoolean.TRUE.value;
}
public final boolean isVertical() {
return osrJNI.SpatialReference_IsVertical(spatialRef.pointer, spatialRef) == NativeBoolean.TRUE.value;
}
    public final SpatialReference setCompound(String name, SpatialReference horizontal, SpatialReference vertical) {
    if (name == null) {
    // Without a name, the compound joins both component names, so names A and B give "A + B".
    name = horizontal.getName() + " + " + vertical.getName();
}
try {
final boolean isSetCompoundCSSuccessful = osrJNI.SpatialReference_SetCompoundCS(
spatialRef.pointer,spatialRef,name,NativeSpatialReference.pointerOf(horizontal.spatialRef),horizontal.spatialRef,
        NativeSpatialReference.pointerOf(vertical.spatialRef),vertical.spatialRef) == 0;

// Status 0 returns this; any other status throws with the compound's name.
final SpatialReference spaRef = isSetCompoundCSSuccessful ? this : null;

if (spaRef == null) {
throw new GeodataCoreException("Unable to set compound coordinate system " + name);
}

return spaRef;
} catch (Throwable e) {
throw rethrow(e);
}
}
public final SpatialReference setFromUserInput(final String name) {
    try {
try {
    // The input is trimmed before parsing, while the error message keeps the original text.
    String getName = StringExtensions.trim(name).toString();
    osrJNI.SpatialReference_SetFromUserInput(spatialRef.pointer, spatialRef, getName);
    return this;
    } catch (RuntimeException e) {
throw rethrow(new GeodataCoreException("Unable to import spatial reference from user input: " + name, e));
}
    } catch (Throwable e) {
    throw rethrow(e);
    }
}

// Rethrows a checked exception without declaring it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
throw (T) thrown;
}
}

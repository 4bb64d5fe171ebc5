/*
 * Gives the vertical part of a spatial reference: its own VERT_CS element when present, built by
 * the coordinate system factory, or else the VERTCRS part of the compound coordinate system's WKT,
 * parsed with the factory's reader.
 */
package com.rentevik.reachview3

import kotlin.jvm.internal.Lambda

internal class VerticalCrsProvider(private val compoundCrsDetails: VerticalCrsDetails) :
    Lambda<VerticalSpatialReference>(1), Transform<SpatialReference, VerticalSpatialReference> {
    override fun apply(spatialRef: SpatialReference): VerticalSpatialReference {
        return spatialRef.findWktElement("VERT_CS")?.let {
            CoordinateSystem.FACTORY.fromWktElement(it) as VerticalSpatialReference
        } ?: return with(compoundCrsDetails.coordinateSystem) {
            val compoundWkt = SpatialReference().parseWkt(wkt, WktTextReader)
            // Cuts out the VERTCRS element, leaving off the closing bracket of the compound CRS
            val verticalWkt = with(compoundWkt) {
                // For example, COMPOUNDCRS["N",PROJCS[...],VERTCRS[...]] gives VERTCRS[...];
                // without VERTCRS, indexOf is -1 and substring throws.
                substring(
                    indexOf("VERTCRS"),
                    length - 1
                )
            }
            SpatialReferenceRegistry.initialize()
            SpatialReference().parseWkt(
                verticalWkt,
                CoordinateSystem.FACTORY.WktReader
            ) as VerticalSpatialReference
        }
    }
}

/*
 * Gives the horizontal, compoundable part of a spatial reference. It uses the reference's own
 * PROJCS element when projected, or GEOGCS otherwise, built by the coordinate system factory.
 * Without that element, the horizontal part is cut from the compound coordinate system's WKT and
 * parsed.
 */
package com.rentevik.reachview3

import kotlin.jvm.internal.Lambda

internal class CompoundCrsProvider(private val compoundCrsDetails: CompoundCrsDetails) :
    Lambda<CompoundableSpatialReference>(1), Transform<SpatialReference, CompoundableSpatialReference> {
    override fun apply(spatialRef: SpatialReference): CompoundableSpatialReference {
        val projectionElement = if (spatialRef.isProjected) "PROJCS" else "GEOGCS"
        return spatialRef.findWktElement(projectionElement).let { wktElement: WktElement? ->
            if (wktElement != null) {
                CoordinateSystem.FACTORY.fromWktElement(wktElement) as CompoundableSpatialReference
            } else {
                // For example, COMPOUNDCRS["N",PROJCS[...],VERTCRS[...]] with name N gives
                // PROJCS[...]. If either delimiter is absent, that substring call keeps the whole
                // string.
                with(compoundCrsDetails.coordinateSystem) {
                    // Keeps only the horizontal part of the compound WKT
                    val horizontalWkt = SpatialReference().parseWkt(wkt, WktTextReader)
                        .substringAfter("COMPOUNDCRS[\"$name\",")
                        .substringBefore(",VERTCRS")
                    SpatialReferenceRegistry.initialize()
                    SpatialReference().parseWkt(
                        horizontalWkt,
                        CoordinateSystem.FACTORY.WktReader
                    ) as CompoundableSpatialReference
                }
            }
        }
    }
}

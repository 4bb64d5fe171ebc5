/*
 * Derives the geographic coordinate system underlying this one and builds a transformation plan
 * from it to this system. createTransformation first looks up registryKey in
 * CrsRegistry.namePairs. When that finds a match, the source CRS is built from the matching pair.
 * Otherwise it falls back to geographicCrs, which copies the geographic part into a temporary
 * SpatialReference.
 */
package com.rentevik.reachview3

import geodatacore.GeodataCoreException

abstract class ProjectedSpatialReference(name: String, definition: CrsDefinition?) : CoordinateSystem(name, definition) {
    /**
     * Uses the identifier from info, and falls back to identifier when info or its identifier is
     * null; createTransformation looks this key up in the registry.
     */
    open val registryKey: NamePair? get() = info?.identifier ?: identifier

    /** The authority pair of the geodetic system this one is based on, where known. */
    open val geodeticCrsKey: NamePair? get() = null

    val geographicCrs: GeographicSpatialReference
        get() = if (this is GeographicSpatialReference) this else CollectionUtils.use(newSpatialReference()) {
            var geogCrs: SpatialReference? = null
            try {
                // The temporary copy is deleted in the finally block whether or not creating the
                // geographic CRS succeeds.
                geogCrs = SpatialReference().apply { copyGeogCSFrom(it) }
                try {
                    geogCrs.handle.AutoIdentifyEPSG()
                } catch (e: RuntimeException) {
                    // EPSG identification is best-effort; the CRS is still usable without it
                }
                FACTORY.createGeographic(geogCrs) as GeographicSpatialReference
            } catch (e: GeodataCoreException) {
                // Adds this system's WKT to the message so the failing definition is visible.
                throw GeodataCoreException("Unable to fetch geographic CRS!\nWKT: $wkt", e)
            } finally {
                geogCrs?.handle?.delete()
            }
        }

    fun createTransformation(): CoordinateTransformPlan {
        // A null key and a key missing from the map both take the geographicCrs branch.
        val namePair = CrsRegistry.namePairs[registryKey]
        return if (namePair != null) {
            val from = FACTORY.fromNamePair(namePair) as GeographicSpatialReference
            CoordinateTransformPlan(from, this, null, false)
        } else {
            val from = geographicCrs
            CoordinateTransformPlan(from, this)
        }
    }
}

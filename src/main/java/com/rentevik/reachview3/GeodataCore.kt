package com.rentevik.reachview3

import java.io.File
import java.security.MessageDigest

/*
 * The geodata names the CRS classes use for the types of this package (several names stand for
 * one thing), and the small helpers they call.
 */
typealias CompoundableSpatialReference = HorizontalCrs
typealias VerticalSpatialReference = SpatialLayerSet
typealias SingleCrs = ProjectedSpatialReference
typealias TransformStep = PointTransform
typealias UnitConversionStep = UnitConvertTransform
typealias GridFile = HorizontalGridData

/** One element of a WKT1 text, such as PROJCS[...], with its brackets. */
class WktElement(@JvmField val text: String) {
    companion object {
        /** The first element named [key] in [wkt], or null. */
        @JvmStatic
        fun find(wkt: String, key: String): WktElement? {
            val start = Regex("(^|[\\[,])\\s*" + Regex.escape(key) + "\\[").find(wkt) ?: return null
            val open = start.range.last
            var depth = 0
            var quoted = false
            for (i in open until wkt.length) {
                when (wkt[i]) {
                    '"' -> quoted = !quoted
                    '[' -> if (!quoted) depth++
                    ']' -> if (!quoted && --depth == 0) {
                        return WktElement(wkt.substring(open - key.length, i + 1).trim())
                    }
                }
            }
            return null
        }
    }
}

/** Reads a set reference back as WKT2 text. */
object WktTextReader : (SpatialReference) -> String {
    override fun invoke(reference: SpatialReference): String =
        reference.exportToWkt(listOf(WktOption.FORMAT_WKT2.option))
}

/** GDAL set up with the configured data and grid paths before references are made. */
object SpatialReferenceRegistry {
    fun initialize() = GdalEnvironment.INSTANCE.initialize()
}

object GeodataLibrary {
    fun ensureInitialized() = GdalEnvironment.INSTANCE.initialize()
}

/**
 * The geodetic (geographic) system of each projected system in the PROJ database, by the
 * projected system's authority pair.
 */
object CrsRegistry {
    val namePairs: Map<NamePair?, NamePair> = object : AbstractMap<NamePair?, NamePair>() {
        override val entries: Set<Map.Entry<NamePair?, NamePair>>
            get() = throw UnsupportedOperationException("CrsRegistry is looked up by key only")

        override fun containsKey(key: NamePair?): Boolean = get(key) != null

        override fun get(key: NamePair?): NamePair? {
            key ?: return null
            return ProjDatabase.getConnection().query(
                "SELECT geodetic_crs_auth_name, geodetic_crs_code FROM projected_crs WHERE auth_name == ? AND code == ?",
                listOf(key.authName, key.code)
            ).firstOrNull()?.let { CollectionUtils.readNamePair(it, "geodetic_crs") }
        }
    }
}

/** No datum change: source and target share a datum. */
object IdentityDatumTransform : DatumTransform

/** The datums differ but no single openly licensed grid is known: PROJ picks a conversion. */
object NoGridDatumTransform : DatumTransform

/** The datums differ and these grid files carry the shift. */
data class GridDatumTransform(val grids: Set<GridFile>) : DatumTransform

/** Transforms points from one system into another with GDAL (backwards when [inverse]). */
open class ProjectionStep(
    val source: CoordinateSystem,
    val target: CoordinateSystem,
    val inverse: Boolean
) : PointTransform() {
    override fun transformPoints(input: List<GdalPoint>): List<GdalPoint> {
        val transformer = if (inverse) CoordinateTransformer(target, source) else CoordinateTransformer(source, target)
        return transformer.use { it.transformPoints(input) }
    }
}

/** A 3D Helmert datum step; GDAL picks the Helmert operation between the two systems. */
class Helmert3dStep(source: CoordinateSystem, target: CoordinateSystem, inverse: Boolean) :
    ProjectionStep(source, target, inverse)

/** A 2D Helmert datum step. */
class Helmert2dStep(source: CoordinateSystem, target: CoordinateSystem, inverse: Boolean) :
    ProjectionStep(source, target, inverse)

/** Runs the points through every step in order. */
fun List<PointTransform>.applyTo(points: List<GdalPoint>): List<GdalPoint> =
    fold(points) { current, step -> step.transformPoints(current) }

/** The horizontal grid files the plan's datum shift needs. */
val CoordinateTransformPlan.gridFiles: List<HorizontalGridData>
    get() = (datumTransform as? GridDatumTransform)?.grids?.toList() ?: emptyList()

fun Map<String, String?>.requireString(column: String): String =
    CollectionUtils.requireString(this as Map<String, String>, column)

/** The row's authority pair (auth_name, code). */
fun Map<String, String?>.toAuthorityCode(): NamePair = NamePair(requireString("auth_name"), requireString("code"))

val NamePair.authority: String get() = authName

/** The system's authority pair, as the CRS list and its effects call it. */
val CoordinateSystem.code: NamePair? get() = identifier

/** The SHA-1 of the file's bytes, as lower-case hex. */
fun File.sha1Hash(): String {
    val digest = MessageDigest.getInstance("SHA-1")
    inputStream().use { input ->
        val buffer = ByteArray(8192)
        while (true) {
            val read = input.read(buffer)
            if (read < 0) break
            digest.update(buffer, 0, read)
        }
    }
    return digest.digest().joinToString("") { "%02x".format(it) }
}

/** Makes the directory (and its parents) when it does not exist. */
fun File.ensureDirectory(): File = also { if (!isDirectory) mkdirs() }

/** Tells whether a text contains a match of the pattern (end anchors such as "$" work). */
class RegexFilter(pattern: String) {
    private val regex = Regex(pattern)

    fun matches(text: String): Boolean = regex.containsMatchIn(text)
}

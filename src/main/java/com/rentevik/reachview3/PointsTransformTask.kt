/*
 * Validates imported survey points and reprojects them into the target coordinate system,
 * returning the converted list or throwing when any line fails. invoke first range-checks latitude
 * and longitude when the target is in degrees, and collects each failure as an ImportError. If no
 * geoid is given and both systems are equal, it stops there. Otherwise it transforms the surviving
 * points in chunks, transforms each base position separately, and rescales antenna height, RMSE
 * and baseline for the target unit.
 */
package com.rentevik.reachview3

import com.rentevik.reachview3.entities.porter.CSVParserException
import com.rentevik.reachview3.CoordinateSystemUnit as CrsUnit
import com.rentevik.reachview3.MemoryAwareChunker as ChunkedMapper
import com.rentevik.reachview3.ProjectedSpatialReference as TargetSpatialReference

class PointsTransformTask(
    private val importer: AppHost,
    private val sourceCrs: NamePair,
    private val targetCrs: NamePair,
    private val geoidCrs: NamePair?,
    private val points: List<ImportedSurveyPoint>
) : () -> List<ImportedSurveyPoint> {

    override fun invoke(): List<ImportedSurveyPoint> {
        val errors = arrayListOf<ImportError>()
        val fromSystem = CoordinateSystem.FACTORY.create(sourceCrs)
        val toSystem = importer.crsFactory.create(targetCrs, geoidCrs)

        val geographicLinesList = points.mapIndexedNotNull { index, surveyPoint ->
            try {
                // Range checks apply only when the target unit is degrees. A failed require throws
                // IllegalArgumentException, which is caught below and drops the point, while a
                // base position outside the ranges is cleared without failing the point.
                if (toSystem.unit == CrsUnit.AngularUnit.DegreeUnit.INSTANCE) {
                    require(surveyPoint.coordinate1 in AppHost.latitudeRange)
                    require(surveyPoint.coordinate2 in AppHost.longitudeRange)

                    val metadata = surveyPoint.metadata
                    metadata.basePosition = metadata.basePosition?.takeIf {
                        it.latitude in AppHost.latitudeRange && it.longitude in AppHost.longitudeRange
                    }
                    surveyPoint.copy(metadata = metadata)
                } else {
                    surveyPoint
                }
            } catch (e: Exception) {
                errors.add(
                    ImportError(
                        lineNumber = index,
                        lineContent = surveyPoint.importedLine,
                        errorMessage = importer
                            .context
                            .getString(R.string.importer_error_transformation_failed_element),
                        pointMarker = PointMarkerParcelable()
                    )
                )
                null
            }
        }

        // With no geoid and identical systems no transformation runs, and the input list itself is
        // returned, not geographicLinesList.
        if (geoidCrs == null && sourceCrs == targetCrs) {
            val areErrorsAvailable = errors.isNotEmpty()
            // Example: 3 points with 3 errors throw AllLinesInvalid carrying the first error,
            // while 1 error out of 3 throws InvalidLines with that single error.
            if (errors.size == points.size) throw CSVParserException.AllLinesInvalid(errors.first())
            if (areErrorsAvailable) throw CSVParserException.InvalidLines(errors)
            return points
        }

        // These casts sit outside any try, so a source that isn't geographic or a target that
        // isn't projected ends invoke with ClassCastException.
        val fromSpatial = fromSystem as GeographicSpatialReference
        val toSpatial = toSystem as TargetSpatialReference
        val transformPlan = CoordinateTransformPlan(fromSpatial, toSpatial, null, true)

        // Points become GdalPoint(x = coordinate2, y = coordinate1, z = coordinate3), so (52.1,
        // 4.3, 10) is passed as (4.3, 52.1, 10). Results are indexed against geographicLinesList,
        // so each result must match its input in order, with null marking a failed point.
        val transformedGeographicPoints = ChunkedMapper.mapInChunksParallel(
            geographicLinesList
                .map { GdalPoint(it.coordinate2, it.coordinate1, it.coordinate3) },
            { chunk -> transformPlan.orderSteps(chunk) }
        ).mapIndexed { index, cartesian ->
            when (cartesian) {
                null -> {
                    // geographicLinesList lacks the points dropped earlier, so its index can
                    // differ from the input position; indexOf reports the position of the first
                    // equal point in points.
                    val lineIndex = points.indexOf(geographicLinesList[index])
                    val lineContent = geographicLinesList[index].importedLine
                    errors.add(
                        ImportError(
                            lineNumber = lineIndex,
                            lineContent = lineContent,
                            errorMessage = importer
                                .context
                                .getString(R.string.importer_error_transformation_failed_element),
                            pointMarker = PointMarkerParcelable()
                        )
                    )
                    null
                }
                else -> {
                    val surveyPoint = geographicLinesList[index]

                    // let passes the same metadata instance, so the base position edits below
                    // modify it in place.
                    val metadata = surveyPoint.metadata.let { metadataCopy ->
                        val basePositionPoint = metadataCopy.basePosition?.asGDALPoint()
                        // The base position is transformed on its own as a one-item list. If that
                        // result is null, or there was no base, basePosition ends up null.
                        val translatedBasePoint = basePositionPoint?.let { transformPlan.orderSteps(listOf(it)).first() }
                        val translatedBase = basePositionPoint?.takeIf { translatedBasePoint != null }?.let {
                            metadataCopy.basePosition?.apply {
                                latitude = translatedBasePoint!!.coordY
                                longitude = translatedBasePoint.coordX
                                // Height is filled from the transform only when the original base
                                // position had one.
                                height = if (metadataCopy.basePosition?.height != null) translatedBasePoint.coordZ else null
                            }
                        }

                        metadataCopy.apply {
                            basePosition = translatedBase
                        }
                    }

                    val translatedPoint = surveyPoint.copy(
                        coordinate1 = cartesian.coordY,
                        coordinate2 = cartesian.coordX,
                        coordinate3 = cartesian.coordZ,
                        metadata = metadata
                    )

                    translatedPoint
                }
            }
        }.map {
            when (it) {
                null -> null
                else -> {
                    // Null entries from failed points pass through unchanged, and the rest get
                    // their metadata values rescaled for the target unit.
                    val units = toSystem.unit
                    // Angular systems keep RMSE and baseline in meters
                    val unitCoefficient = when (units) {
                        is CrsUnit.AngularUnit -> MetricUnit.METER
                        is CrsUnit.LinearUnit -> units.toMetricUnit()
                        else -> MetricUnit.METER
                    }
                    val coordinateUnit = MetricUnit.METER

                    val metadata = it.metadata

                    // A missing antenna height is treated as 0 and then written back, so after
                    // this pass it holds a number. It uses the unit's vertical metric unit, unlike
                    // RMSE and baseline.
                    val antennaHeight = metadata.antennaHeight?.toDouble() ?: 0.toDouble()
                    metadata.antennaHeight =
                        StringBuilders.buildDouble(
                            units.verticalMetricUnit(),
                            antennaHeight,
                            coordinateUnit
                        ) / coordinateUnit.factor()

                    metadata.rmse = metadata.rmse?.run {
                        val rmseEast = this.east
                        east = StringBuilders.buildDouble(
                            unitCoefficient,
                            rmseEast,
                            coordinateUnit
                        ) / coordinateUnit.factor()

                        val rmseNorth = this.north
                        north = StringBuilders.buildDouble(
                            unitCoefficient,
                            rmseNorth,
                            coordinateUnit
                        ) / coordinateUnit.factor()

                        val rmseUp = this.up
                        // Up is optional and stays null when absent, while east and north are
                        // always converted.
                        up = rmseUp?.run {
                            StringBuilders.buildDouble(
                                unitCoefficient,
                                this.toDouble(),
                                coordinateUnit
                            ) / coordinateUnit.factor()
                        }

                        this
                    }

                    metadata.baseline = metadata.baseline?.run {
                        StringBuilders.buildDouble(
                            unitCoefficient,
                            this.toDouble(),
                            coordinateUnit
                        ) / coordinateUnit.factor()
                    }

                    it.copy(
                        metadata = metadata
                    )
                }
            }
        }

        val areErrorsAvailable = errors.isNotEmpty()
        if (errors.size == points.size) throw CSVParserException.AllLinesInvalid(errors.first())
        if (areErrorsAvailable) throw CSVParserException.InvalidLines(errors)

        // This line is reached only when there are no errors, so filterNotNull removes no points
        // and only narrows the element type.
        return transformedGeographicPoints.filterNotNull()
    }
}

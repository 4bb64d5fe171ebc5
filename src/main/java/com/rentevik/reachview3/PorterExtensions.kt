package com.rentevik.reachview3

import com.rentevik.reachview3.entities.survey.BasePosition
import com.rentevik.reachview3.entities.survey.SurveyPointMetadata

/**
 * The copy the point import makes of a parsed point (the Java class's copy takes a mask).
 */
fun ImportedSurveyPoint.copy(
    coordinate1: Double = this.coordinate1,
    coordinate2: Double = this.coordinate2,
    coordinate3: Double = this.coordinate3,
    importedLine: String? = this.importedLine,
    metadata: SurveyPointMetadata = this.metadata
): ImportedSurveyPoint = ImportedSurveyPoint(coordinate1, coordinate2, coordinate3, importedLine, metadata)

/**
 * The base position as a GDAL point: x longitude, y latitude, z height (0 when unknown).
 */
fun BasePosition.asGDALPoint(): GdalPoint = GdalPoint(longitude, latitude, height ?: 0.0)

/**
 * Maps a long list in chunks, one after the other, so the chunks' transformations don't share
 * GDAL objects across threads.
 */
fun <T, R> MemoryAwareChunker.mapInChunksParallel(list: List<T>, mapper: (List<T>) -> List<R>): List<R> =
    mapInChunks(list, mapper)

/**
 * A linear unit as a length unit.
 */
fun CoordinateSystemUnit.LinearUnit.toMetricUnit(): MetricUnit = MetricUnit(metresPerUnit)

/**
 * The unit heights are given in: the system's linear unit, metres for a system in degrees.
 */
fun CoordinateSystemUnit.verticalMetricUnit(): MetricUnit =
    if (this is CoordinateSystemUnit.LinearUnit) toMetricUnit() else MetricUnit.METER

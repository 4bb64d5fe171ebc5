/*
 * Builds, at construction time, an ordered list of transform steps that carries coordinates from a
 * geographic source datum into a projected, possibly compound, target CRS. The datumTransform
 * initializer compares the datum identifiers of both sides. When they differ, it queries the PROJ
 * database for the operations linking them, expands concatenated ones and collects openly licensed
 * grid files. The init block runs after that initializer, because Kotlin evaluates property
 * initializers and init blocks in declaration order, and appends vertical, datum, projection and
 * unit steps. orderSteps applies the finished list to a batch of points.
 */
package com.rentevik.reachview3

import geodatacore.GeodataCoreException

class CoordinateTransformPlan(
    sourceReach            : GeographicSpatialReference?,
    val targetCrs         : ProjectedSpatialReference,
    datumFile         : HelmertConversion?,
    val allowGridFallback : Boolean
) {
    /**
     * Builds a plan with no datum file and allowGridFallback false, so the steps stay in build
     * order.
     */
    constructor(sourceReach: GeographicSpatialReference?, targetCrs: ProjectedSpatialReference)
            : this(sourceReach, targetCrs, null, false) {}

    /**
     * A null source falls back to the target's own geographic CRS.
     */
    val sourceDatum = sourceReach ?: targetCrs.geographicCrs
    val datumTransform: DatumTransform = run {
        val sourceCode = datumOf(sourceDatum).identifier
        val targetCode = datumOf(targetCrs).identifier
        // Equal identifiers, including both being null, yield the identity transform with no
        // database lookup.
        if (sourceCode == targetCode) {
            IdentityDatumTransform
        } else {
            // Exactly one side lacks an identifier at this point, so no operation can be looked
            // up.
            if (sourceCode == null || targetCode == null) {
                throw GeodataCoreException("Unable to identify the datum conversion: $sourceCode -> $targetCode")
            }
            // look up the operations between both CRSs, expanding concatenated operations into their steps
            val operations = ProjDatabase.connection()
                .query("\n            SELECT\n                DISTINCT table_name,\n                auth_name,\n                code\n            FROM\n                coordinate_operation_view\n            WHERE\n                (\n                    (\n                        source_crs_auth_name == ?1\n                        AND source_crs_code == ?2\n                        AND target_crs_auth_name == ?3\n                        AND target_crs_code == ?4\n                    )\n                    OR (\n                        target_crs_auth_name == ?1\n                        AND target_crs_code == ?2\n                        AND source_crs_auth_name == ?3\n                        AND source_crs_code == ?4\n                    )\n                )\n                AND coordinate_operation_view.deprecated == 0\n                AND coordinate_operation_view.auth_name IN (source_crs_auth_name, target_crs_auth_name, 'PROJ')\n                ",
                    listOf(sourceCode.authName, sourceCode.code, targetCode.authName, targetCode.code))
                .map { row -> Pair(row.requireString("table_name"), row.toAuthorityCode()) }
            // Only one level is expanded: a step that is itself a concatenated operation stays as
            // a single entry.
            val steps = operations.flatMap { operation ->
                if (operation.first == "concatenated_operation") {
                    ProjDatabase.connection()
                        .query("\n            SELECT\n                table_name,\n                auth_name,\n                code\n            FROM\n                coordinate_operation_view\n            WHERE\n                code IN (\n                    SELECT\n                        step_code\n                    FROM\n                        concatenated_operation_step\n                    WHERE\n                        operation_auth_name == ?1\n                        AND operation_code == ?2\n                )\n            ",
                            listOf(operation.second.authName, operation.second.code))
                        .map { row -> Pair(row.requireString("table_name"), row.toAuthorityCode()) }
                } else {
                    // Operations that are not concatenated pass through as their own single step.
                    listOf(operation)
                }
            }
            // keep the grid transformations that have exactly one openly licensed grid
            val grids = steps.distinct()
                .filter { it.first == "grid_transformation" }
                .mapNotNull { operation ->
                    ProjDatabase.connection()
                        .query("\n            SELECT\n                proj_grid_name\n            FROM\n                grid_alternatives\n                JOIN grid_transformation ON grid_name == original_grid_name\n            WHERE\n                grid_transformation.auth_name == ?1\n                AND grid_transformation.code == ?2\n                AND open_license = 1\n            ",
                            listOf(operation.second.authName, operation.second.code))
                        .use { cursor ->
                            if (cursor.rowCount() != 1) {
                                // A transformation with no open grid, or with several open
                                // alternatives, is dropped rather than chosen between.
                                null
                            } else {
                                // The single row is reached with moveToNext before currentRow is
                                // read.
                                cursor.moveToNext()
                                GridFile(cursor.currentRow().requireString("proj_grid_name"))
                            }
                        }
                }
            // The set removes duplicate grid files; when no grid survives the filter,
            // NoGridDatumTransform is used instead.
            if (grids.isEmpty()) NoGridDatumTransform else GridDatumTransform(grids.toSet())
        }
    }
    val alternativeGridNames : EmptyPlaceholderB? = null
    /**
     * Assigned once, at the end of init.
     */
    val transformSteps       : List<TransformStep>

    // get datum from coordinate system
    fun datumOf(crs: CoordinateSystem): GeographicSpatialReference = when (crs) {
        is CompoundCrsResolver -> crs.horizontal.geographicCrs
        is SingleCrs -> crs.geographicCrs
        else     -> throw GeodataCoreException("inappropriate CRS type for coordinate transformation")
    }

    /**
     * Steps are built in this order: optional vertical attachment, then either a datum step plus a
     * projection or a direct projection, then an optional unit conversion. For example, a
     * non-compound GeodeticCrsLookup target without a Helmert transform gets two steps: the
     * projection, then the unit conversion.
     */
    init {
        val steps = ArrayList<TransformStep>()
        if (steps.isNotEmpty()) steps.clear()

        // for a compound target, first attach the target's vertical CRS to the source datum
        val horizontal = targetCrs is CompoundCrsResolver
        // The flag is true for compound targets, and both later branches reuse it to pick the 3D
        // step and the horizontal component.
        if (horizontal) {
            val verticalDatum1 = CompoundCrsResolver.FACTORY.create(null, sourceDatum, (targetCrs as CompoundCrsResolver).vertical)
            steps.add(ProjectionStep(sourceDatum, verticalDatum1, allowGridFallback))
        }

        // With a Helmert transform, the datum shift gets its own step before the projection: 3D
        // for compound targets and 2D otherwise.
        if (datumTransform is HelmertConversion) {
            if (horizontal) {
                val geographic3DCrsB = targetCrs.geographicCrs
                val transform = datumTransform as HelmertConversion
                steps.add(Helmert3dStep(sourceDatum, geographic3DCrsB, allowGridFallback))
            } else {
                val projected = targetCrs.geographicCrs
                val transform = datumTransform as HelmertConversion
                steps.add(Helmert2dStep(sourceDatum, projected, allowGridFallback))
            }

            // when conversion to helmert for horizontal reference utilize the targetCrs and
            // set the coordinate transform sequence
            val horizontalCrs = if (horizontal) (targetCrs as CompoundCrsResolver).horizontal else targetCrs
            // The datum step ends in this geographic CRS, so the projection step starts from it.
            val sourceCS = horizontalCrs.geographicCrs
            steps.add(ProjectionStep(sourceCS, horizontalCrs, allowGridFallback))
        } else {
            // otherwise convert directly into the horizontal component of targetCrs
            val targetCS = if (horizontal) (targetCrs as CompoundCrsResolver).horizontal
            else targetCrs
            steps.add(ProjectionStep(sourceDatum, targetCS, allowGridFallback))
        }

        // convert metres into the linear unit of the target projection
        if (targetCrs is GeodeticCrsLookup) {
            // The cast throws ClassCastException if the target unit is not a linear unit.
            val targetUnits = targetCrs.unit as CoordinateSystemUnit.LinearUnit
            val projectedSpace = UnitConversionStep(CoordinateSystemUnit.LinearUnit.MetreUnit.INSTANCE, targetUnits, allowGridFallback)
            steps.add(projectedSpace)
        }

        // With allowGridFallback set, the stored list runs in reverse of build order, so any unit
        // conversion comes first.
        transformSteps = if (allowGridFallback) steps.reversed() else steps
    }

    /**
     * Passes the coordinates through transformSteps via applyTo, in the stored order.
     */
    fun orderSteps(coordinates: List<GdalPoint>): List<GdalPoint> = transformSteps.applyTo(coordinates)
}

/*
 * Tracks which correction grid files in geoidDir are present and match the SHA-1 checksums
 * published by ChecksumIndex, so callers can tell which files still have to be downloaded.
 * refreshCache, also run on construction, hashes each file on a background scheduler, keeps
 * matching names in fileChecksums and deletes the rest; isChanged then judges file names against
 * that map. splitSources and getFiles turn coordinate-system name pairs into lists of horizontal
 * grid files and vertical files still to fetch, while needsGeoid and hasMissingFiles give the
 * yes/no answer. Because the map is filled in the background, a query made right after
 * construction may see it empty or partly filled.
 */
package com.rentevik.reachview3

import android.content.Context
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.Pair

/**
 * Keeps track of the geoid files stored in [geoidDir] and their checksums.
 */
class GeoidFileCache(private val context: Context, val geoidDir: File) {

    /**
     * Maps a file name to the SHA-1 of the local file, holding only files whose hash matched the
     * index at the last refresh; it is concurrent because the refresh writes from a background
     * thread while callers read.
     */
    private val fileChecksums = ConcurrentHashMap<String, String>()

    lateinit var cachedFiles: List<GeoidItem>

    init {
        refreshCache()
    }

    /**
     * Keeps only items whose file is absent or out of date; when the directory is missing or empty
     * it is created and the whole list is returned, since nothing local can be reused.
     */
    fun <T : DownloadableFile<String>> filterChanged(list: List<T>): List<T> {
        if (!geoidDir.exists() || geoidDir.listFiles().isNullOrEmpty()) {
            geoidDir.mkdir()
            return list
        }

        // Example: for [a.tif, b.gsb] with only a.tif recorded and still matching the index, the
        // result is [b.gsb].
        return list.filter { isChanged(it.fileName) }
    }

    fun splitSources(
        action: ActionType,
        horizontalCoordSystem: NamePair?,
        verticalCoordSystem: NamePair?,
        originHorizontal: NamePair? = null
    ): Pair<List<HorizontalGridData>, List<ResourceItem>> {
        // With an origin, the grids come from the origin-to-target plan, and the casts throw if
        // the origin isn't geographic or the target isn't projected; without one, a projected
        // system's own transformation grids are used and other systems give none.
        val horizontalCorrections = horizontalCoordSystem?.let { horizontal ->
            originHorizontal?.let { originSystem ->
                val fromSystem = CoordinateSystem.FACTORY.create(originSystem) as GeographicSpatialReference
                val toSystem = CoordinateSystem.FACTORY.create(horizontal) as ProjectedSpatialReference
                CoordinateTransformPlan(fromSystem, toSystem, null, false).gridFiles
            } ?: when (val coordinateSystem = CoordinateSystem.FACTORY.create(horizontal)) {
                is ProjectedSpatialReference ->
                    coordinateSystem.createTransformation().gridFiles
                else ->
                    null
            }
        }?.let { filterChanged(it) } ?: emptyList()

        // Rtk and Export fall back to the horizontal system when no vertical one is given, Logging
        // uses only an explicit vertical system, and other actions need no vertical files.
        val verticalCorrections = when (action) {
            ActionType.Rtk,
            ActionType.Export -> when {
                verticalCoordSystem != null ->
                    getFiles(verticalCoordSystem)
                horizontalCoordSystem != null ->
                    getFiles(horizontalCoordSystem)
                else ->
                    emptyList()
            }

            ActionType.Logging ->
                verticalCoordSystem?.let {
                    getFiles(it)
                } ?: emptyList()

            else -> emptyList()
        }

        return horizontalCorrections to verticalCorrections
    }

    /**
     * A compound system yields its vertical part's items and a SpatialLayerSet its own items, both
     * filtered to the changed ones; any other system yields an empty list.
     */
    fun getFiles(verticalCoordSystem: NamePair): List<ResourceItem> {
        val system = CoordinateSystem.FACTORY.create(verticalCoordSystem)
        return when (system) {
            is CompoundCrsResolver -> {
                filterChanged(system.vertical.items)
            }
            is SpatialLayerSet -> {
                filterChanged(system.items)
            }
            else -> {
                listOf()
            }
        }
    }

    fun needsGrid(coordinateSystem: CoordinateSystem, originCoordSystem: CoordinateSystem?) = needsGeoid(coordinateSystem, originCoordSystem)

    /**
     * Vertical files are checked first; only when none are missing are the horizontal grid files
     * checked, using the same origin rule as splitSources.
     */
    fun needsGeoid(coordinateSystem: CoordinateSystem, originCoordSystem: CoordinateSystem? = null): Boolean {
        val correction = when (coordinateSystem) {
            is CompoundCrsResolver -> {
                val vertical = coordinateSystem.vertical
                hasMissingFiles(vertical.items)
            }

            is SpatialLayerSet -> {
                hasMissingFiles(coordinateSystem.items)
            }

            else -> false
        }

        if (!correction) {
            val files = originCoordSystem?.let { origin ->
                CoordinateTransformPlan(
                    origin as GeographicSpatialReference,
                    coordinateSystem as ProjectedSpatialReference,
                    null,
                    false
                ).gridFiles
            } ?: when (coordinateSystem) {
                is ProjectedSpatialReference ->
                    coordinateSystem.createTransformation().gridFiles
                else ->
                    null
            }

            // A system with no grid files at all counts as needing nothing.
            return !files.isNullOrEmpty() && hasMissingFiles(files)
        }

        return true
    }

    /**
     * An empty or missing directory reports true even for an empty list.
     */
    fun hasMissingFiles(list: List<DownloadableFile<String>>): Boolean {
        if (!geoidDir.exists() || geoidDir.listFiles().isNullOrEmpty()) {
            return true
        }

        return list.any { item ->
            isChanged(item.fileName)
        }
    }

    /**
     * An unrecorded name counts as changed; a recorded one is compared with the index's current
     * hash, so an index update marks it changed without re-reading the disk, and a name absent
     * from the index gives null and so counts as changed.
     */
    private fun isChanged(name: String): Boolean {
        if (fileChecksums.containsKey(name)) {
            val currentChecksum = fileChecksums[name]
            val newChecksum = ChecksumIndex.instance[name]
            return currentChecksum != newChecksum?.fileHashSha1
        }
        return true
    }

    fun refreshCache() {
        File(context.filesDir.absolutePath + "/geoids/").ensureDirectory()
        // Drops stored files whose checksum does not match the index
        val source = ActionResult.fromCallable {
            if (geoidDir.exists()) {
                // The map is cleared before the rescan so names of files removed since the last
                // scan do not linger.
                fileChecksums.clear()
                geoidDir.listFiles()?.filter {
                    geoidDir.exists()
                }?.forEach { file ->
                    if (archivePattern.matches(file.name)) {
                        val currentChecksum = file.sha1Hash()
                        val newChecksum = ChecksumIndex.instance[file.name]
                        if (newChecksum?.fileHashSha1 == currentChecksum) {
                            fileChecksums[file.name] = currentChecksum
                        } else {
                            file.delete()
                        }
                    } else {
                        // Files whose names don't fit archivePattern are deleted as well, leaving
                        // only checksummed grid archives in the directory.
                        file.delete()
                    }
                }
            } else {
                geoidDir.mkdir()
            }
            Unit
        }
        val handler = TimeoutAwaiter.instance
        NullChecks.requireNonNull(handler, "handler is null")
        RepeatingSource(source, handler).subscribeOn(BackgroundSchedulers.io)
            .subscribe()
    }

    /**
     * Maps an ActionResult to its value by waiting at most two seconds for it.
     */
    class TimeoutAwaiter<T, R : Any> : Mapper<ActionResult<*>, Any?> {
        override fun apply(t: ActionResult<*>): Any? {
            return t.awaitResult(2, TimeUnit.SECONDS)
        }

        companion object {
            val instance = TimeoutAwaiter<Any, Any>()
        }
    }

    companion object {
        /**
         * Matches names ending in .tif, .gsb or .mtif.
         */
        private val archivePattern = RegexFilter("(\\.tif|\\.gsb|\\.mtif)$")
    }

}

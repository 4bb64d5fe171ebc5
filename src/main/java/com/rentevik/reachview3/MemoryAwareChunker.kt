/*
 * Maps a list with a caller-supplied batch mapper, splitting it into batches of 255 on a Redmi 4X
 * or on devices with under 3 GiB of total RAM. Total memory is read once from ActivityManager and
 * cached.
 */
package com.rentevik.reachview3

import android.app.ActivityManager
import android.content.Context
import android.os.Build

object MemoryAwareChunker {
    private val appContext: Context by CollectionUtils.lazyAppContext()

    private val totalMemory by lazy {
        val activityManager =
            appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.run {
            val memoryInfo = ActivityManager.MemoryInfo()
            getMemoryInfo(memoryInfo)

            memoryInfo.totalMem
        }
    }

    fun <T, R> mapInChunks(
        list: List<T>,
        mapper: (List<T>) -> List<R>
    ): List<R> {
        // The check compares exact, case-sensitive manufacturer and model strings.
        val isRedmi4x =
            Build.MANUFACTURER.equals("Xiaomi") && Build.MODEL.equals("Redmi 4X")

        // On weak devices large lists are mapped in chunks of 255 items
        return if (
            (isRedmi4x || (totalMemory < 3L * 1024 * 1024 * 1024)) && list.size > 255
        ) {
            val result = mutableListOf<R>()
            // Example: 600 items give batches of 255, 255 and 90, so the mapper runs three times
            // and the outputs are joined in order.
            list.chunked(255).forEach { result.addAll(mapper(it)) }
            result
        } else {
            // Lists of 255 or fewer items are always mapped in a single call.
            mapper(list)
        }
    }
}

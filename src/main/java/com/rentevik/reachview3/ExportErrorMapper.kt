/*
 * Maps a download error to a sync state, publishes it on the geoid item's download progress
 * stream, then finishes the item.
 */
package com.rentevik.reachview3

import android.system.ErrnoException
import android.system.OsConstants
import java.net.SocketException
import java.net.UnknownHostException
import retrofit2.HttpException

internal class ExportErrorMapper<T, R>(
    private val viewModel: GeoidItem,
    actionResult: ActionResult<*>
) : Mapper<Any?, Any?> {
    override fun apply(error: Any?): Any {
        // The error must be a Throwable; anything else fails this cast with ClassCastException.
        error as Throwable
        // HTTP 404 gives Succeeded and any other HTTP code Failed; unknown host and socket errors
        // give Loading.
        val exportState = when (error) {
            is HttpException -> if (error.code() != 404) SyncState.Failed.INSTANCE else SyncState.Succeeded.INSTANCE

            is UnknownHostException, is SocketException -> SyncState.Loading.INSTANCE
            else -> {
                // Only the direct cause is checked: errno ENOSPC, no space left on device, gives
                // Cancelled, and anything else gives Empty.
                if (error.cause is ErrnoException &&
                    (error.cause as ErrnoException).errno == OsConstants.ENOSPC
                ) {
                    SyncState.Cancelled.INSTANCE
                } else {
                    SyncState.Empty.INSTANCE
                }
            }
        }
        viewModel.downloadProgress.onNext(
            DownloadProgressEvent(
                0, 0L, 0L, ResultState.SuccessState(
                    exportState
                )
            )
        )
        viewModel.finish()
        return Unit
    }
}

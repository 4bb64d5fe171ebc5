/*
 * Maps the result of loading an IO configuration into a stream of NTRIP server screen events. On
 * success it registers the server's address and port as a correction output and emits the server
 * settings, an Idle status and an Empty event. On failure it emits an Error status and sends it
 * through NtripServerErrorHandler.
 */
package com.rentevik.reachview3

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus
import com.rentevik.reachview3.entities.device.configuration.Configuration
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser

class NtripServerStateMapper<T, R>(
    private val interactor: NtripServerInteractor
) : s03<Result<*, *>, xz2<*>> {
    override fun apply(p0: Result<*, *>): xz2<*> = when (p0) {
        is Result.Success -> {
            // A success value that is null or not an IOConfiguration throws here.
            val data = p0.value as Configuration.IOConfiguration
            val ntripServer = data.settings?.ntripServer

            ntripServer?.let {
                interactor.ioResourceRegistry.register(
                    it.address,
                    it.port,
                    IOResourceUser.CorrectionOutput.INSTANCE
                )
            }

            // Events are emitted in this order; the Server event is sent even when the settings
            // are null.
            listOf(
                xz2.x(NtripServerEvent.Server(ntripServer)),
                interactor(
                    status = DeviceSettingsScreenStatus.Idle.INSTANCE
                ),
                xz2.x(NtripServerEvent.Empty)
            ).iterate()
        }

        is Result.Failure -> {
            // The error status stream is flagged with true before the error handler is attached
            // through J.
            DeviceSettingsScreenStatus.Error()
                .toStream()
                .withStatusFlag(true)
                .J(NtripServerErrorAction(NtripServerErrorHandler(interactor)))
        }

        else -> throw NoWhenBranchMatchedException()
    }
}

package com.rentevik.reachview3

import com.rentevik.reachview3.entities.device.DeviceSettingsScreenStatus
import com.rentevik.reachview3.entities.device.configuration.Configuration
import com.rentevik.reachview3.entities.device.configuration.IOResourceUser
import io.reactivex.ObservableSource

/**
 * The NTRIP server wizard's work with the receiver: Init reads the NTRIP server of the receiver's
 * base output from the loaded configuration (SettingsStateMapper), Save sends the server as the
 * receiver's correction output and reports the result (NtripServerStateMapper).
 */
class NtripServerInteractor(
    val deviceStatusRepository: DeviceStatusRepository,
    val surveyController: SurveyController,
    val messageSink: MessageSink
) : NtripServerConfigRepository {
    /** The caster endpoints this receiver's correction output sends to. */
    val ioResourceRegistry = IOResourceRegistry()

    fun updateStatus(status: DeviceSettingsScreenStatus): xz2<NtripServerWizardAction> =
        xz2.x(NtripServerWizardAction.StatusReceived(status))

    operator fun invoke(status: DeviceSettingsScreenStatus): xz2<NtripServerWizardAction> = updateStatus(status)

    override fun reduce(state: NtripServerWizardState, newState: NtripServerWizardState, action: NtripServerWizardAction): ObservableSource<out NtripServerWizardAction>? =
        when (action) {
            is NtripServerWizardAction.Init ->
                surveyController.vehicleDevice.observeCurrent().take(1)
                    .flatMap { SettingsStateMapper<Any, Any>(this).apply(it) as ObservableSource<NtripServerWizardAction> }
            is NtripServerWizardAction.Save -> {
                // Mask 125 keeps only the NTRIP server setting.
                val output = Configuration.IOConfiguration("ntripsvr",
                    Configuration.IOSettings(null, action.config, null, null, null, null, null, 125))
                xz2.concat(listOf(updateStatus(DeviceSettingsScreenStatus.Loading.INSTANCE),
                    xz2.wrap(surveyController.applyConfiguration(output, IOResourceUser.CorrectionOutput.INSTANCE))
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .flatMap { NtripServerStateMapper<Any, Any>(this).apply(it) as ObservableSource<NtripServerWizardAction> }))
            }
            else -> null
        }
}

/** Caster endpoints ("address:port") by the IO user that sends to them. */
class IOResourceRegistry {
    val endpoints = java.util.concurrent.ConcurrentHashMap<String, IOResourceUser>()

    fun register(address: String?, port: Int, user: IOResourceUser) {
        endpoints["${address ?: "localhost"}:$port"] = user
    }
}

/** The NTRIP server wizard's answers from the interactor. */
object NtripServerEvent {
    /** The server settings the receiver took. */
    class Server(server: Configuration.NTRIPServer?) : NtripServerWizardAction.ResultReceived(server)

    /** Ends a successful save. */
    object Empty : NtripServerWizardAction.StatusReceived(DeviceSettingsScreenStatus.Idle.INSTANCE)
}

/** A status as a one-item stream. */
fun DeviceSettingsScreenStatus.toStream(): xz2<DeviceSettingsScreenStatus> = xz2.x(this)

/** An Error status with its message flag set to shown; other statuses pass unchanged. */
fun xz2<DeviceSettingsScreenStatus>.withStatusFlag(shown: Boolean): xz2<DeviceSettingsScreenStatus> =
    map { if (it is DeviceSettingsScreenStatus.Error) DeviceSettingsScreenStatus.Error(shown, it.message) else it }

/** Each item to a stream, merged (flatMap under its short name). */
fun <T, R> xz2<T>.J(mapper: s03<T, out ObservableSource<out R>>): xz2<R> =
    flatMap(Mapper<T, ObservableSource<out R>> { mapper.apply(it) })

/** The streams one after another. */
fun List<xz2<*>>.iterate(): xz2<Any> = xz2.concat(this)

/** A failed save: the error status goes to the screen through the server error handler. */
class NtripServerErrorAction(private val handler: NtripServerErrorHandler) : s03<DeviceSettingsScreenStatus, ObservableSource<NtripServerWizardAction>> {
    override fun apply(input: DeviceSettingsScreenStatus): ObservableSource<NtripServerWizardAction> = handler.handle(input)
}

class NtripServerErrorHandler(private val interactor: NtripServerInteractor) {
    fun handle(status: DeviceSettingsScreenStatus): xz2<NtripServerWizardAction> {
        Logger2.tree.error(Exception("NTRIP server settings were not applied"))
        return interactor.updateStatus(status)
    }
}

/*
 * Receives navigation, collection and device-search callbacks and turns each one into an event on
 * an optional debug logger. It also publishes connection states, paired with the scanned device,
 * through the view model. Construction configures the ReachBase options and publishes IDLE, so a
 * state exists before any callback arrives.
 */
package com.rentevik.reachview3

import com.rentevik.reachview3.entities.device.ScannedDevice
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class NavigationController(
    val viewModel: DeviceStatusRepository,
    val deviceSession: BooleanCallback,
    val connection: JsonCallback3,
    val stakeoutSource: StakeoutRawDataHandler,
    val modemInfoSource: NavigationStore,
    val settingsSource: NavigationSource,
    val ppkService: JsonCallback2,
    val dataConverter: JsonCallback
) : StateListener3, CollectionActions, DeviceSearchActions {

    var reachInterface = ReachBase.Options()
    val disposables = i03()

    /**
     * Null until set; every logging method and flushLog do nothing while it is null.
     */
    var logger: DebugLog? = null

    val connectionSource get() = connection
    val deviceSource: DeviceStatusListener get() = viewModel
    val eventSource get() = ppkService

    /**
     * Delegates to extractJson with a copy of the arguments.
     */
    fun parseMessage(args: Array<out Any?>): JSONObject = extractJson(this, arrayOf(*args))

    override fun onReset() { logger?.emit("rv3: stop navigation") }
    override fun onUpdate(position: LlhPosition) { logger?.emit("rv3: start navigation", JSONObject().apply {
        put("latitude", position.latitude)
        put("longitude", position.longitude)
        // A missing height is logged as 0.
        put("height", position.height ?: 0)
    } )}

    override fun cancelCollection() { logger?.emit("rv3: cancel collection") }
    override fun findReach() { logger?.emit("action", JSONObject("""{"name": "find_reach"}""")) }
    override fun startCollection(i: Int) { logger?.emit("rv3: start collection", i) }

    fun flushLog() {
        logger?.apply { EventLoop.execute(DebugLogFlush(this)) }
    }

    init {
        reachInterface.isDebug = false
        reachInterface.poleMeasureDurationMillisecond = 3000L
        changeState(ConnectionState.IDLE)
    }

    fun changeState(state: ConnectionState, device: ScannedDevice? = null) {
        // the states at ordinals 1 and 3 are published after a one second delay
        val ordinal = state.ordinal
        // Every other state is published at once, so an immediate publish can reach observers
        // before a delayed one that is still pending.
        if (ordinal == 1 || ordinal == 3) {
            disposables.c(nz2.c(1L, TimeUnit.SECONDS, g03.b()).a(l03 {
                viewModel.connectionState.publish(Pair2(state, device))
            }))
        } else {
            viewModel.connectionState.publish(Pair2(state, device))
        }
    }

    companion object {
        /**
         * Picks the second argument when more than one is given, otherwise the first. An empty
         * array or a value that is not a JSONObject throws.
         */
        @JvmStatic
        fun extractJson(controller: NavigationController, args: Array<Any?>): JSONObject =
            (if (args.size > 1) args[1] else args[0]) as JSONObject
    }
}

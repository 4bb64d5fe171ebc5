package com.rentevik.reachview3

/**
 * What the stakeout sheet sends its store (SurveyStore): the point to stake out, the next or
 * previous point of the project (each carries the current point's id) and closing the sheet.
 */
sealed class StakeoutEvent : ImportEvent {

    class PointSelectedEvent(@JvmField val value: String?) : StakeoutEvent() {
        /** Default-argument form: bit 1 of mask leaves the point id empty. */
        constructor(value: String?, mask: Int) : this(if (mask and 1 != 0) null else value)
    }

    class NextPointEvent(@JvmField val value: String) : StakeoutEvent()

    class PreviousPointEvent(@JvmField val value: String) : StakeoutEvent()

    object DismissEvent : StakeoutEvent()
}

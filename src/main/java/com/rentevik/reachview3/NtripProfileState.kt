package com.rentevik.reachview3

/**
 * What the NTRIP profile wizard's reducer reads of the wizard state: which profile the wizard was
 * opened for and the list mode it came from.
 */
open class NtripProfileState(
    @JvmField val target: NtripClientTarget,
    @JvmField val editMode: NtripClientEditMode
) : State

package com.rentevik.reachview3

/**
 * What the NTRIP profile wizard's reducer reads of the wizard state: which profile the wizard was
 * opened for and the list mode it came from.
 */
open class NtripProfileState(
    val target: NtripClientTarget,
    val editMode: NtripClientEditMode
) : State

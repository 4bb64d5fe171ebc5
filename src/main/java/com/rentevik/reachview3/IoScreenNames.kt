package com.rentevik.reachview3

/** The channel screens IoActionHandler opens, under the names it calls them. */
typealias LoRaScreen = LoRaSettingsPageFactory
typealias NtripServerScreen = NtripServerWizardFragmentFactory
typealias NtripClientScreen = NtripProfileListFactory

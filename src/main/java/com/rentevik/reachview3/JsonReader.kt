package com.rentevik.reachview3

/**
 * Gson's streaming JSON reader under the name the network code imports.
 */
typealias JsonReader = com.google.gson.stream.JsonReader

package com.rentevik.reachview3

/**
 * Gson's streaming JSON writer under the name the network code imports.
 */
typealias JsonWriter = com.google.gson.stream.JsonWriter

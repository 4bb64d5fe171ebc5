package com.rentevik.reachview3

/**
 * Gson's JSON token kinds under the name the network code imports.
 */
typealias JsonToken = com.google.gson.stream.JsonToken

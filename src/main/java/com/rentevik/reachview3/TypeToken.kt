package com.rentevik.reachview3

/**
 * Gson's type token under the name the network code imports.
 */
typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>

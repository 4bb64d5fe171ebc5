package com.rentevik.reachview3

/**
 * The app's Gson adapter factory (a com.google.gson.TypeAdapterFactory) under the name the network
 * code imports.
 */
typealias TypeAdapterFactory = GsonTypeAdapterFactory

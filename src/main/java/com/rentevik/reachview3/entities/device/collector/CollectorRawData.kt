package com.rentevik.reachview3.entities.device.collector

import org.json.JSONObject

/**
 * A collector status broadcast as it arrives from the receiver's socket: the JSON object that
 * CollectorRawDataDecoder's keys are read from.
 */
typealias CollectorRawData = JSONObject

package com.rentevik.reachview3.entities.device.stakeout

import org.json.JSONObject

/**
 * A stakeout status broadcast as it arrives from the receiver's socket: the JSON object that
 * StakeoutRawDataDecoder reads.
 */
typealias StakeoutRawData = JSONObject

/*
 * Abstract base with no members, parameterized by a JSONObject subtype T and a result type R.
 */
package com.rentevik.reachview3.entities.device;

import org.json.JSONObject;

public abstract class RawDataDecoder<T extends JSONObject, R> {
}

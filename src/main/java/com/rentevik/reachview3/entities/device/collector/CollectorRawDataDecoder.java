package com.rentevik.reachview3.entities.device.collector;

import com.rentevik.reachview3.entities.device.RawDataDecoder;

import org.json.JSONObject;

/**
 * Key strings for collector fields. Some contain spaces and must be matched verbatim.
 */
public final class CollectorRawDataDecoder extends RawDataDecoder<JSONObject, CollectorData> {
   public static final String BASELINE = "baseline";
   public static final String BASE_POSITION = "base position";
   public static final String COLLECTION_END = "collection end";
   public static final String COLLECTION_START = "collection start";
   /**
    * Shares the value "current" with TIME_CURRENT_VALUE but is kept as a separate name for a
    * separate use.
    */
   public static final String COLLECTOR_RULE_CURRENT_VALUE = "current";
   public static final String COMPLETE = "complete";
   /**
    * The mean is stored under "projected mean", not "mean".
    */
   public static final String MEAN = "projected mean";
   public static final String PROJECTION = "projection";
   public static final String RUNNING = "running";
   public static final String SAMPLES_COUNT = "sample count";
   public static final String SOLUTION_STATUS = "solution status";
   public static final String TIME = "time";
   public static final String TIME_CURRENT_VALUE = "current";
   public static final String TIME_REQUIRED_VALUE = "required";
   public static final String TOTAL_ERROR = "total error";
   /**
    * Shared instance. This class adds no state of its own.
    */
   public static final CollectorRawDataDecoder INSTANCE = new CollectorRawDataDecoder();
}

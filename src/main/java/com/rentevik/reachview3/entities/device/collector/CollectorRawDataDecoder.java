/*
 * Turns a collector status JSON object into a CollectorData, reading each part with org.json's opt
 * accessors, which return defaults instead of throwing on missing keys. Non-finite heights and
 * baselines become null, and second-based times become Date objects.
 */
package com.rentevik.reachview3.entities.device.collector;

import com.rentevik.reachview3.CollectionTime;
import com.rentevik.reachview3.LlhPosition;
import com.rentevik.reachview3.SolutionStatus2;
import com.rentevik.reachview3.entities.device.RawDataDecoder;
import com.rentevik.reachview3.entities.survey.BasePosition;
import com.rentevik.reachview3.entities.survey.RMSE;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no instance fields, so the single INSTANCE can be shared.
 */
public final class CollectorRawDataDecoder extends RawDataDecoder<JSONObject, CollectorData> {
   public static final String BASELINE = "baseline";
   public static final String BASE_POSITION = "base position";
   public static final String COLLECTION_END = "collection end";
   public static final String COLLECTION_START = "collection start";
   public static final String COLLECTOR_RULE_CURRENT_VALUE = "current";
   public static final String COMPLETE = "complete";
   public static final String MEAN = "projected mean";
   public static final String PROJECTION = "projection";
   public static final String RUNNING = "running";
   public static final String SAMPLES_COUNT = "sample count";
   public static final String SOLUTION_STATUS = "solution status";
   public static final String TIME = "time";
   public static final String TIME_CURRENT_VALUE = "current";
   public static final String TIME_REQUIRED_VALUE = "required";
   public static final String TOTAL_ERROR = "total error";
   public static final CollectorRawDataDecoder INSTANCE = new CollectorRawDataDecoder();

   /**
    * Reads a collector status broadcast: positions are [latitude, longitude, height] arrays, the
    * total error [east, north, up], the dates seconds since the epoch, and "solution status",
    * "time" and "sample count" objects with a "current" value (time also "required"). A part that
    * is absent decodes to null.
    */
   public final CollectorData decode(JSONObject json) {
      JSONArray mean = json.optJSONArray(MEAN);
      // Latitude and longitude pass through as read, which is NaN when an element is missing or
      // not numeric; only the height goes through finiteOrNull.
      LlhPosition position = mean != null ? new LlhPosition(mean.optDouble(0), mean.optDouble(1), finiteOrNull(mean.optDouble(2))) : null;
      JSONObject status = json.optJSONObject(SOLUTION_STATUS);
      // An object supplies its "current" string; otherwise the key is read as a plain string, and
      // null reaches parse when neither is present.
      SolutionStatus2 solutionStatus = SolutionStatus2.Companion.parse(status != null ? status.optString(COLLECTOR_RULE_CURRENT_VALUE, null) : json.optString(SOLUTION_STATUS, null));
      JSONArray error = json.optJSONArray(TOTAL_ERROR);
      RMSE rmse = error != null ? new RMSE(null, error.optDouble(0), error.optDouble(1), finiteOrNull(error.optDouble(2)), 1, null) : null;
      JSONObject time = json.optJSONObject(TIME);
      // optInt yields 0 for a missing current or required value.
      CollectionTime collectionTime = time != null ? new CollectionTime(time.optInt(TIME_CURRENT_VALUE), time.optInt(TIME_REQUIRED_VALUE)) : null;
      JSONArray base = json.optJSONArray(BASE_POSITION);
      BasePosition basePosition = base != null ? new BasePosition(null, base.optDouble(0), base.optDouble(1), finiteOrNull(base.optDouble(2)), 1, null) : null;
      // isNull covers both an absent key and JSON null; a value that is not numeric reads as NaN
      // and then becomes null.
      Double baseline = json.isNull(BASELINE) ? null : finiteOrNull(json.optDouble(BASELINE));
      JSONObject samples = json.optJSONObject(SAMPLES_COUNT);
      // Reads "current" through TIME_CURRENT_VALUE, which holds the same string as
      // COLLECTOR_RULE_CURRENT_VALUE; a missing value becomes 0.
      Integer samplesCount = samples != null ? Integer.valueOf(samples.optInt(TIME_CURRENT_VALUE)) : null;
      // complete and running are false when absent; projection is null when absent or JSON null.
      return new CollectorData(position, solutionStatus, date(json, COLLECTION_START), date(json, COLLECTION_END), json.optBoolean(COMPLETE),
              json.isNull(PROJECTION) ? null : json.optString(PROJECTION), rmse, json.optBoolean(RUNNING), collectionTime, basePosition, baseline, samplesCount);
   }

   private static Double finiteOrNull(double value) {
      // NaN and positive or negative infinity become null; any finite value is boxed unchanged.
      return Double.isNaN(value) || Double.isInfinite(value) ? null : value;
   }

   private static Date date(JSONObject json, String key) {
      double seconds = json.optDouble(key);
      // A missing or non-numeric value gives NaN and so null. Example: 1700.25 seconds becomes
      // 1700250 ms, and the cast drops any fraction below a millisecond.
      return Double.isNaN(seconds) ? null : new Date((long) (seconds * 1000));
   }
}

package com.rentevik.reachview3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

/**
 * The demo receiver's collector status after some seconds of recording, in the keys
 * CollectorRawDataDecoder reads: the mean at the demo position, the shrinking total error, the
 * time and samples so far, and complete once the duration is reached.
 */
public final class RecordingProgressMapper<T, R> implements Mapper {
    public final SolutionStatusSource source;
    public final int startSeconds;
    public final int duration;

    public RecordingProgressMapper(SolutionStatusSource source, int startSeconds, int duration) {
        this.source = source;
        this.startSeconds = startSeconds;
        this.duration = duration;
    }

    @Override
    public Object apply(Object value) {
        int seconds = (Integer) value;
        boolean complete = seconds >= duration;
        try {
            JSONObject json = source.defaultValue();
            LlhPosition mean = source.state.location;
            json.put("projected mean", new JSONArray(Arrays.asList(mean.latitude, mean.longitude, mean.height != null ? mean.height : 0.0)));
            double error = source.state.current.totalError;
            json.put("total error", new JSONArray(Arrays.asList(error, error, error * 2.0)));
            json.getJSONObject("solution status").put("current", SolutionStatus2.FIX.label);
            json.getJSONObject("time").put("current", seconds).put("required", duration);
            json.getJSONObject("sample count").put("current", seconds);
            json.put("collection start", startSeconds);
            if (complete) {
                json.put("collection end", startSeconds + seconds);
            }
            json.put("running", !complete);
            json.put("complete", complete);
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Supplies a zeroed JSON status as a fallback value and resets the shared location request state.
 * It holds the request state, a settings holder and an API service, all given at construction.
 */
package com.rentevik.reachview3;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SolutionStatusSource extends BaseResponse<JSONObject> implements StatusStore {
    public final JsonLocationRequest state;
    public final CollectorSettingsHolder settingsHolder;
    public final ApiService apiService;

    public SolutionStatusSource(JsonLocationRequest jsonLocationRequest, CollectorSettingsHolder collectorSettingsHolder, ApiService apiService) {
        this.state = jsonLocationRequest;
        this.settingsHolder = collectorSettingsHolder;
        this.apiService = apiService;
    }

    /**
     * Every reading starts at zero: both three-element arrays hold 0.0 three times, the solution
     * status is "NONE", and the time and sample-count values are 0.
     */
    public JSONObject defaultValue() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        Double valueOf = Double.valueOf(0.0d);
        jSONObject.put("projected mean", new JSONArray(Arrays.asList(valueOf, valueOf, valueOf)));
        jSONObject.put("total error", new JSONArray(Arrays.asList(valueOf, valueOf, valueOf)));
        JSONObject jSONObject2 = new JSONObject();
        jSONObject2.put("current", "NONE");
        jSONObject.put("solution status", jSONObject2);
        JSONObject jSONObject3 = new JSONObject();
        jSONObject3.put("current", 0);
        jSONObject3.put("required", 0);
        jSONObject.put("time", jSONObject3);
        JSONObject jSONObject4 = new JSONObject();
        jSONObject4.put("current", 0);
        jSONObject.put("sample count", jSONObject4);
        return jSONObject;
    }

    public void reset() {
        // Pending subscriptions are cleared before the state is replaced, so none of them can act
        // on the fresh state.
        disposables.clear();
        JsonLocationRequest jsonLocationRequest = this.state;
        // copyState receives 3.0, a random value from 60 to 120 drawn fresh on each reset, 0.0,
        // and the clock's current time, and the result becomes the new current state.
        jsonLocationRequest.current = BaseResponse.copyState(jsonLocationRequest, jsonLocationRequest.current, 3.0d,
                RandomSource.DEFAULT.nextDouble(60.0d, 120.0d), 0.0d, null, jsonLocationRequest.clock.now(), 12, null);
    }
}

// Stands in for the ad SDK: its helpers (the metadata event's JSON, logging).
package b.e.e.f2;

import android.util.Log;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class j {
    private j() {
    }

    /** The metadata event's JSON: the key, the values given and the values stored. */
    public static JSONObject t(String key, List<String> values, List<String> storedValues) {
        JSONObject json = new JSONObject();
        try {
            json.put("key", key);
            json.put("values", new JSONArray(values));
            json.put("storedValues", new JSONArray(storedValues));
        } catch (JSONException e) {
            Log.e("AdSdkStandIn", "metadata event JSON: " + e.getMessage());
        }
        return json;
    }

    /** Logs a message. */
    public static void M(String message) {
        Log.i("AdSdkStandIn", message);
    }
}

/*
 * Holds one bridge call read from JSON: the function name, its parameter object, and the names of
 * its success and fail handlers.
 */
package app.ads.sdk.controller;

import org.json.JSONException;
import org.json.JSONObject;

public class BridgeRequest
{
    public String functionName;
    public JSONObject functionParams;
    public String success;
    public String fail;

    public BridgeRequest(JSONObject jsonRequest)
    {
        // optString gives an empty string and optJSONObject gives null for a missing key, so
        // construction does not throw on partial input.
        this.functionName = jsonRequest.optString("functionName");
        this.functionParams = jsonRequest.optJSONObject("functionParams");
        this.success = jsonRequest.optString("success");
        this.fail = jsonRequest.optString("fail");
    }

    public JSONObject toJson()
    {
        JSONObject object = new JSONObject();
        try
        {
            object.put("functionName", functionName);
            object.put("functionParams", functionParams);
            object.put("success", success);
            object.put("fail", fail);
        }
        catch (JSONException exc)
        {
            // A failed put is only logged, so the object may come back partly filled.
            exc.printStackTrace();
        }
        return object;
    }
}

package web.bridge;

import org.json.JSONObject;

/**
 * Sends a bridge answer back to the web side: the flag tells success from failure, and
 * callbackName is the request's success or fail callback.
 */
public interface ResponseSender
{
    void send(boolean success, String callbackName, JSONObject payload);
}

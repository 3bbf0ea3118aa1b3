package app.ads.logging;

import org.json.JSONObject;

/** One event to send: its code and its data. */
public class EventMessage {

    public final int code;
    public final JSONObject data;

    public EventMessage(int code, JSONObject data) {
        this.code = code;
        this.data = data;
    }
}

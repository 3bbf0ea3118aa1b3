// Stands in for the ad SDK: an analytics event (id and JSON data).
package b.e.c;

import org.json.JSONObject;

public final class b_2 {
    private final int id;
    private final JSONObject data;

    public b_2(int id, JSONObject data) {
        this.id = id;
        this.data = data;
    }

    @Override
    public String toString() {
        return "event " + id + " " + data;
    }
}

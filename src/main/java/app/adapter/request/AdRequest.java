/*
 * Holds a request's placement and its extras map, stored by reference as params.
 */
package app.adapter.request;

import java.util.Map;

public class AdRequest {
    public final String placement;
    public final Map<String, Object> params;

    public AdRequest(String placement, Map<String, Object> extras) {
        this.placement = placement;
        this.params = extras;
    }
}

/*
 * Reports a show failure for a placement with error code and reason; unlike the auction reporter,
 * it adds reason without checking it.
 */
package app.events;

import app.common.util.helpers.TextBuilder;

import java.util.Map;

public class ShowReporter extends EventReporter {

    public ShowReporter(EventManager eventManager) {
        super(eventManager);
    }

    public void reportShowFailed(String placement, int code, String reason) {
        Map<String, Object> event = TextBuilder.mapOf("placement", placement);
        event.put("errorCode", code);
        event.put("reason", reason);
        this.report(EventType.SHOW_AD_FAILED, event);
    }
}

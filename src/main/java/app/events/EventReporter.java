/*
 * Shared reporting path: it resolves an event's code from the manager, merges provider data into
 * the payload and logs the result as a JSON event message to the manager's sink. Subclasses only
 * build payload maps and call report.
 */
package app.events;

import app.ads.logging.EventMessage;
import app.ads.mediation.AdType;
import app.ads.mediation.tracking.BaseEventsManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class EventReporter {

    public final EventManager manager;

    public EventReporter(EventManager eventManager) {
        this.manager = eventManager;
    }

    /**
     * Drops the event when the code is -1; otherwise provider data is added after the caller's
     * entries, overwriting same-named keys, and the caller's own map is modified.
     */
    public void report(EventType eventType, Map<String, Object> data) {
        int code = getCode(manager, eventType);
        if (-1 != code) {
            if (data == null) {
                data = new HashMap<>();
            }

            if (manager.dataProvider != null) {
                data.putAll(manager.dataProvider.getData(eventType));
            }

            EventMessage message = new EventMessage(code, new JSONObject(data));
            this.getSink(manager).log(message);
        }
    }

    /**
     * Any failure, such as a type missing from the table, is printed and yields -1, and
     * non-interstitial formats also yield -1.
     */
    private int getCode(EventManager manager, EventType eventType) {
        try {
            if (AdType.INTERSTITIAL.equals(manager.adFormat)) {
                EventManager.EventCodes codes = manager.eventCodes.get(eventType);
                return manager.instanceId == 1 ? codes.primaryCode : codes.fallbackCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }

    private BaseEventsManager getSink(EventManager manager) {
        return manager.eventSink;
    }
}

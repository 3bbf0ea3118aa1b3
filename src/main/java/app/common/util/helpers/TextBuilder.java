package app.common.util.helpers;

import app.events.EventManager;
import app.events.EventType;

import java.util.HashMap;
import java.util.Map;

public class TextBuilder {

    /** Puts the manager's code pair for the type: primary first, then fallback. */
    public static void putCodes(EventManager manager, int primary, int fallback,
                                Map<EventType, EventManager.EventCodes> codes, EventType type) {
        codes.put(type, manager.new EventCodes(primary, fallback));
    }

    /** A new mutable map holding the one entry. */
    public static Map<String, Object> mapOf(String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}

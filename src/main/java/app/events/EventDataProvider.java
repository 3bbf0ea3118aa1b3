/*
 * Supplies extra key-value data to merge into an event of a given type.
 */
package app.events;

import java.util.Map;

public interface EventDataProvider {
    Map<String, Object> getData(EventType eventType);
}

/*
 * Sends troubleshooting events, each a small payload around one or two values passed through the
 * shared report path. Nothing goes out unless the manager's table maps the type to a code for this
 * instance.
 */
package app.events;

import app.common.util.helpers.TextBuilder;

import java.util.HashMap;
import java.util.Map;

public class TroubleshootReporter extends EventReporter {

    public TroubleshootReporter(EventManager eventManager) {
        super(eventManager);
    }

    /**
     * The provider name is sent under the reason key rather than a key of its own.
     */
    public void reportNetworkUnavailable(String provider) {
        Map<String, Object> event = TextBuilder.mapOf("reason", provider);
        this.report(EventType.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE, event);
    }

    public void reportBridgeError(String reason) {
        Map<String, Object> event = TextBuilder.mapOf("reason", reason);
        this.report(EventType.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR, event);
    }

    public void reportInternalError(String reason) {
        Map<String, Object> event = TextBuilder.mapOf("reason", reason);
        this.report(EventType.TROUBLESHOOT_INTERNAL_ERROR, event);
    }

    /**
     * Notification errors use the errorCode and ext1 keys instead of reason.
     */
    public void reportNotificationError(int code, String description) {
        Map<String, Object> event = new HashMap<>();
        event.put("errorCode", code);
        event.put("ext1", description);
        this.report(EventType.TROUBLESHOOT_NOTIFICATION_ERROR, event);
    }
}

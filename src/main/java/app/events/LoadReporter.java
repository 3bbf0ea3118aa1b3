package app.events;

import java.util.HashMap;
import java.util.Map;

public class LoadReporter extends EventReporter {

    public LoadReporter(EventManager eventManager) {
        super(eventManager);
    }

    /**
     * code goes out under the errorCode key; reason is put even when null.
     */
    public void reportLoadFailed(long duration, int code, String reason) {
        Map<String, Object> event = new HashMap<>();
        event.put("duration", duration);
        event.put("errorCode", code);
        event.put("reason", reason);
        this.report(EventType.LOAD_AD_FAILED, event);
    }
}

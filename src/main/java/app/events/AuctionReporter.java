/*
 * Reports an auction failure with its duration and error code; the reason is added only when
 * TextUtils.isEmpty finds it neither null nor empty.
 */
package app.events;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class AuctionReporter extends EventReporter {

    public AuctionReporter(EventManager eventManager) {
        super(eventManager);
    }

    public void reportAuctionFailed(long duration, int code, String reason) {
        Map<String, Object> event = new HashMap<>();
        event.put("duration", duration);
        event.put("errorCode", code);
        if (!TextUtils.isEmpty(reason)) {
            event.put("reason", reason);
        }
        this.report(EventType.AUCTION_FAILED, event);
    }
}

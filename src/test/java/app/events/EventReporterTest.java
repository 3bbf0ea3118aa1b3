/*
 * Checks what EventManager's reporters put on the shared sinks. Codes are chosen by format and
 * instance id, and the order of reports is kept. Data from the provider is merged into each
 * message, and a format without codes logs nothing.
 */
package app.events;

import static org.junit.Assert.*;

import app.ads.logging.EventMessage;
import app.ads.mediation.AdType;
import app.ads.mediation.tracking.DefaultEventsManager;
import app.ads.mediation.tracking.RewardedEventsManager;
import app.common.util.helpers.TextBuilder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class EventReporterTest {

    /**
     * Both sinks are process-wide singletons, so each test starts by emptying their queues.
     */
    @Before
    public void clearSinks() {
        DefaultEventsManager.getInstance().queue.clear();
        RewardedEventsManager.getInstance().queue.clear();
    }

    private static List<Integer> loggedCodes() {
        List<Integer> codes = new ArrayList<>();
        for (EventMessage message : DefaultEventsManager.getInstance().queue) {
            codes.add(message.code);
        }
        return codes;
    }

    @Test
    public void interstitialReportsAreLoggedInOrderWithProviderData() throws Exception {
        // The third argument supplies extra data for each message; its reason entry should show up
        // in the logged load event.
        EventManager manager = new EventManager(AdType.INTERSTITIAL, 1, type -> TextBuilder.mapOf("reason", "provider"));
        manager.loadReporter.reportLoadFailed(7, 3, "timeout");
        manager.troubleshootReporter.reportInternalError("boom");

        // Codes come out in the order reported: the load failure first, then the internal error.
        assertEquals(List.of(2110, 82072), loggedCodes());
        EventMessage load = DefaultEventsManager.getInstance().queue.peek();
        assertEquals(7, load.data.getLong("duration"));
        assertEquals(3, load.data.getInt("errorCode"));
        assertEquals("provider", load.data.getString("reason"));
    }

    @Test
    public void instanceIdPicksTheCodeAndMinusOneIsDropped() {
        // Instance id 2 selects different codes from instance 1, and both of its reports are
        // expected to be dropped. Only instance 1's init success is logged.
        EventManager other = new EventManager(AdType.INTERSTITIAL, 2, null);
        other.loadReporter.reportLoadFailed(7, 3, "timeout");
        other.initReporter.report(EventType.INIT_STARTED, null);
        new EventManager(AdType.INTERSTITIAL, 1, null).initReporter.report(EventType.INIT_SUCCESS, null);

        assertEquals(List.of(2200), loggedCodes());
    }

    @Test
    public void otherFormatsReportNothing() {
        // Rewarded video gets no code here, so even the rewarded sink stays empty.
        new EventManager(AdType.REWARDED_VIDEO, 1, null).loadReporter.reportLoadFailed(7, 3, "timeout");

        assertTrue(RewardedEventsManager.getInstance().queue.isEmpty());
        assertTrue(DefaultEventsManager.getInstance().queue.isEmpty());
    }
}

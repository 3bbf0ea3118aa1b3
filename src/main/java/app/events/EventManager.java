/*
 * Sets up event reporting for one ad instance: a table from each event type to a pair of numeric
 * codes, the sink that receives logged events, and one reporter of each kind. Rewarded video and
 * offerwall formats log to the rewarded events manager, and every other format logs to the default
 * one. Reporters read this manager's public fields at each report call, so the table, instanceId
 * and adFormat decide which code, if any, an event goes out under.
 */
package app.events;

import app.ads.mediation.AdType;
import app.ads.mediation.tracking.BaseEventsManager;
import app.ads.mediation.tracking.DefaultEventsManager;
import app.ads.mediation.tracking.RewardedEventsManager;
import app.common.util.helpers.TextBuilder;

import java.util.HashMap;
import java.util.Map;

public class EventManager {

    /**
     * Only the value 1 selects primaryCode; every other value selects fallbackCode.
     */
    public int instanceId;
    /**
     * Picks the sink at construction and gates reporting, because getCode returns codes only for
     * INTERSTITIAL.
     */
    public AdType adFormat;
    public BaseEventsManager eventSink;
    /**
     * Lookup table for getCode; a type with no entry is never reported.
     */
    public Map<EventType, EventCodes> eventCodes;
    public EventDataProvider dataProvider;

    /**
     * dataProvider may be null, in which case reporters send only the caller's fields.
     */
    public EventManager(AdType adFormat, int instanceId, EventDataProvider dataProvider) {
        this.adFormat = adFormat;
        this.instanceId = instanceId;
        this.dataProvider = dataProvider;
        // The sink is chosen once here, so changing adFormat later does not switch it, though it
        // still changes what getCode returns.
        this.eventSink = adFormat.equals(AdType.REWARDED_VIDEO) || adFormat.equals(AdType.OFFERWALL)
                ? RewardedEventsManager.getInstance()
                : DefaultEventsManager.getInstance();

        eventCodes = new HashMap<>();

        // Registered directly with primary 82312 and fallback -1, so instance 1 reports
        // INIT_STARTED under 82312, while instance 2 gets -1 and the event is dropped.
        eventCodes.put(EventType.INIT_STARTED, new EventCodes(82312, -1));

        // The remaining registrations go through TextBuilder.putCodes, which receives this
        // manager, the shared table, two codes and the event type.
        TextBuilder.putCodes(this, 82313, -1, eventCodes, EventType.INIT_ENDED);
        TextBuilder.putCodes(this, -1, 2205, eventCodes, EventType.INIT_SUCCESS);
        TextBuilder.putCodes(this, -1, 2206, eventCodes, EventType.INIT_FAILED);

        TextBuilder.putCodes(this, 2000, -1, eventCodes, EventType.AUCTION_REQUEST);
        TextBuilder.putCodes(this, 2301, -1, eventCodes, EventType.AUCTION_SUCCESS);
        TextBuilder.putCodes(this, 2300, -1, eventCodes, EventType.AUCTION_FAILED);

        TextBuilder.putCodes(this, 2310, -1, eventCodes, EventType.AUCTION_REQUEST_WATERFALL);
        TextBuilder.putCodes(this, 2311, -1, eventCodes, EventType.AUCTION_RESULT_WATERFALL);

        TextBuilder.putCodes(this, -1, 2401, eventCodes, EventType.SESSION_CAPPED);
        TextBuilder.putCodes(this, 2400, -1, eventCodes, EventType.PLACEMENT_CAPPED);


        TextBuilder.putCodes(this, 2001, 2002, eventCodes, EventType.LOAD_AD);
        TextBuilder.putCodes(this, 2004, 2003, eventCodes, EventType.LOAD_AD_SUCCESS);
        TextBuilder.putCodes(this, 2110, 2200, eventCodes, EventType.LOAD_AD_FAILED);
        TextBuilder.putCodes(this, -1, 2213, eventCodes, EventType.LOAD_AD_NO_FILL);

        TextBuilder.putCodes(this, 2100, 2201, eventCodes, EventType.SHOW_AD);
        TextBuilder.putCodes(this, -1, 2202, eventCodes, EventType.SHOW_AD_SUCCESS);
        TextBuilder.putCodes(this, 2111, 2203, eventCodes, EventType.SHOW_AD_FAILED);
        TextBuilder.putCodes(this, -1, 2005, eventCodes, EventType.AD_OPENED);
        TextBuilder.putCodes(this, -1, 2204, eventCodes, EventType.AD_CLOSED);
        TextBuilder.putCodes(this, -1, 2006, eventCodes, EventType.AD_CLICKED);

        // TROUBLE_SHOOT
        TextBuilder.putCodes(this, 82010, 82010, eventCodes, EventType.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE);
        TextBuilder.putCodes(this, 82011, 82011, eventCodes, EventType.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE);
        TextBuilder.putCodes(this, 82040, 82040, eventCodes, EventType.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING);
        TextBuilder.putCodes(this, 82050, 82050, eventCodes, EventType.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS);
        TextBuilder.putCodes(this, 82051, 82051, eventCodes, EventType.TROUBLESHOOT_UNEXPECTED_INIT_FAILED);
        TextBuilder.putCodes(this, 82060, 82060, eventCodes, EventType.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS);
        TextBuilder.putCodes(this, 82061, 82061, eventCodes, EventType.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED);
        TextBuilder.putCodes(this, 82070, 82070, eventCodes, EventType.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS);
        TextBuilder.putCodes(this, 82071, 82071, eventCodes, EventType.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED);

        TextBuilder.putCodes(this, 82072, 82072, eventCodes, EventType.TROUBLESHOOT_INTERNAL_ERROR);

        TextBuilder.putCodes(this, 88000, 88000, eventCodes, EventType.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR);
        // Registered directly with 88001 in both slots, so every interstitial instance reports
        // this type under the same code.
        this.eventCodes.put(EventType.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCodes(88001, 88001));


        // Each reporter keeps a reference to this manager rather than copies of its fields, so
        // later changes to eventSink, eventCodes, instanceId or dataProvider reach every reporter.
        this.initReporter = new InitReporter(this);
        this.loadReporter = new LoadReporter(this);
        this.auctionReporter = new AuctionReporter(this);
        this.showReporter = new ShowReporter(this);
        this.troubleshootReporter = new TroubleshootReporter(this);
    }

    public InitReporter initReporter;
    public LoadReporter loadReporter;
    public AuctionReporter auctionReporter;
    public ShowReporter showReporter;
    public TroubleshootReporter troubleshootReporter;

    // Pair of codes for one event type; -1 means the event is not reported.
    public class EventCodes {
        /**
         * Used when instanceId is not 1.
         */
        public int fallbackCode;
        /**
         * Used when instanceId is 1.
         */
        public int primaryCode;

        /**
         * Order is positional: the first argument is primaryCode and the second fallbackCode.
         */
        public EventCodes(int primaryCode, int fallbackCode) {
            this.primaryCode = primaryCode;
            this.fallbackCode = fallbackCode;
        }
    }
}

package app.ads.mediation.tracking;

/** The sink of every format other than rewarded video and offerwall. */
public class DefaultEventsManager extends BaseEventsManager {

    private static final DefaultEventsManager INSTANCE = new DefaultEventsManager();

    private DefaultEventsManager() {
    }

    public static DefaultEventsManager getInstance() {
        return INSTANCE;
    }
}

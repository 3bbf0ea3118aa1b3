package app.ads.mediation.tracking;

/** The sink of rewarded video and offerwall events. */
public class RewardedEventsManager extends BaseEventsManager {

    private static final RewardedEventsManager INSTANCE = new RewardedEventsManager();

    private RewardedEventsManager() {
    }

    public static RewardedEventsManager getInstance() {
        return INSTANCE;
    }
}

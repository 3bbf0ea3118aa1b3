package app.ads.mediation;

/** The ad formats of the mediation layer. */
public enum AdType {
    REWARDED_VIDEO, OFFERWALL, INTERSTITIAL
}

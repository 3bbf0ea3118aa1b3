// Stands in for the ad SDK: the ad units.
package b.e.e;

public enum d0 {
    INTERSTITIAL,
    BANNER
}

// Stands in for the ad SDK: log tags.
package b.e.e.z1;

public final class d_2 {
    /** The log tags. */
    public enum a_2 {
        API
    }

    private d_2() {
    }
}

// Stands in for the ad SDK: a network adapter entry in the adapter repository.
package b.e.e.u1.a.b;

public final class b_2 {
    /** The adapter. */
    public final a_2 a;

    /** Its settings. */
    public final c_2 b;

    public b_2(a_2 a, c_2 b) {
        this.a = a;
        this.b = b;
    }
}

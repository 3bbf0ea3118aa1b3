// Stands in for the ad SDK: a network adapter entry's settings.
package b.e.e.u1.a.b;

public interface c_2 {
    /** The flag that keeps metadata from this entry's adapter when true. */
    boolean e();
}

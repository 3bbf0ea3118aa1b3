// Stands in for the ad SDK: a network adapter's base.
package b.e.e.u1.a.b;

public abstract class a_2 {
}

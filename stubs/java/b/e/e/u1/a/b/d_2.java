// Stands in for the ad SDK: a network adapter that takes metadata.
package b.e.e.u1.a.b;

import java.util.List;

public abstract class d_2 extends a_2 {
    /** Sets a metadata value. */
    public abstract void a(String key, List<String> values);
}

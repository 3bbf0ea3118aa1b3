// Stands in for the ad SDK: the banner listener.
package b.e.e.c2;

import b.e.e.z1.c_2;

public interface a_2 {
    /** The banner load failed. */
    void a(c_2 error);
}

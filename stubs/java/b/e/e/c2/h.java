// Stands in for the ad SDK: the interstitial listener.
package b.e.e.c2;

import b.e.e.z1.c_2;

public interface h {
    /** The load failed. */
    void a(c_2 error);

    /** An ad is ready. */
    void b();

    /** The ad opened. */
    void c();

    /** The show failed. */
    void d(c_2 error);

    /** The ad was clicked. */
    void e();

    /** The ad closed. */
    void f();

    /** The ad showed. */
    void g();
}

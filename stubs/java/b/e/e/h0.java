// Stands in for the ad SDK: the SDK object that loads banners. Every banner load answers "no fill".
package b.e.e;

import b.e.e.c2.a_2;
import b.e.e.z1.d_2;
import b.e.e.z1.e_2;

public final class h0 {
    /** Holds the single instance. */
    public static final class c_2 {
        public static final h0 a = new h0();

        private c_2() {
        }
    }

    /** The SDK's logger. */
    public final e_2 h_2 = e_2.c();

    private h0() {
    }

    /** Loads a banner: there is no ad network, so the banner's listener hears "no fill". */
    public void t(g0 banner, String placement) {
        h_2.a(d_2.a_2.API, "loadBanner placement=" + placement + ": no fill", 1);
        if (banner == null) {
            h_2.a(d_2.a_2.API, "loadBanner: banner is null", 3);
            return;
        }
        a_2 listener = banner.listener();
        if (listener != null) {
            listener.a(new b.e.e.z1.c_2(606, "Banner - no fill"));
        }
    }
}

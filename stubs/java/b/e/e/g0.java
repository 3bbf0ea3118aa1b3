// Stands in for the ad SDK: the banner view. It never shows an ad.
package b.e.e;

import android.app.Activity;
import android.widget.FrameLayout;

import b.e.e.c2.a_2;

public class g0 extends FrameLayout {
    private volatile a_2 listener;

    public g0(Activity activity, w size) {
        super(activity);
    }

    public void setBannerListener(a_2 listener) {
        this.listener = listener;
    }

    a_2 listener() {
        return listener;
    }
}

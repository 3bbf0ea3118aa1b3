// Stand-in for AndroidX ActivityCompat (obfuscated a.h.b.a_2): c() asks the framework for
// runtime permissions; b_4 is a static the app reads but does not use.
package a.h.b;

import android.app.Activity;

public final class a_2 {
    public static int b_4;

    private a_2() {
    }

    public static void c(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}

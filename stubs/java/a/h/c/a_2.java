// Stand-in for AndroidX ContextCompat (obfuscated a.h.c.a_2): a() is the framework's
// answer (PERMISSION_GRANTED or PERMISSION_DENIED) for one permission.
package a.h.c;

import android.content.Context;

public final class a_2 {
    private a_2() {
    }

    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}

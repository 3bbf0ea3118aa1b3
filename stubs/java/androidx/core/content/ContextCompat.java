// Stand-in for AndroidX ContextCompat: checkSelfPermission is the framework's answer
// (PERMISSION_GRANTED or PERMISSION_DENIED) for one permission.
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}

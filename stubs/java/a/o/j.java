// Stand-in for AndroidX NavDeepLinkRequest (obfuscated a.o.j): a deep-link request made from an Intent.
package a.o;

import android.content.Intent;

public final class j {
    public final Intent intent;

    public j(Intent intent) {
        this.intent = intent;
    }
}

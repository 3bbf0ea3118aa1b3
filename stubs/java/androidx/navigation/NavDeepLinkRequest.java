// Stand-in for AndroidX NavDeepLinkRequest: a deep-link request made from an Intent.
package androidx.navigation;

import android.content.Intent;

public final class NavDeepLinkRequest {
    public final Intent intent;

    public NavDeepLinkRequest(Intent intent) {
        this.intent = intent;
    }
}

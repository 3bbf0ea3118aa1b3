// Stand-in for AndroidX TaskStackBuilder (obfuscated a.h.b.g): a(Intent) adds an intent to the
// list c, and c() starts them all through the framework.
package a.h.b;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class g {
    public final ArrayList<Intent> c = new ArrayList<>();
    private final Context sourceContext;

    public g(Context context) {
        sourceContext = context;
    }

    public g a(Intent intent) {
        c.add(intent);
        return this;
    }

    public void c() {
        if (c.isEmpty()) {
            throw new IllegalStateException("No intents added to the task stack; cannot start an empty task");
        }
        sourceContext.startActivities(c.toArray(new Intent[0]));
    }
}

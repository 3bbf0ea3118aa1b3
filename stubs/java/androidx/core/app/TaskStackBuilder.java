// Stand-in for AndroidX TaskStackBuilder: addNextIntent adds an intent to the list intents, and
// startActivities starts them all through the framework.
package androidx.core.app;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class TaskStackBuilder {
    public final ArrayList<Intent> intents = new ArrayList<>();
    private final Context sourceContext;

    public TaskStackBuilder(Context context) {
        sourceContext = context;
    }

    public TaskStackBuilder addNextIntent(Intent intent) {
        intents.add(intent);
        return this;
    }

    public void startActivities() {
        if (intents.isEmpty()) {
            throw new IllegalStateException("No intents added to the task stack; cannot start an empty task");
        }
        sourceContext.startActivities(intents.toArray(new Intent[0]));
    }
}

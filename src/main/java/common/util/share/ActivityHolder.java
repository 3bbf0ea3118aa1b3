package common.util.share;

import android.content.Context;

/**
 * Keeps the context that WebFragment shares pages from.
 */
public class ActivityHolder {
    public final Context context;

    public ActivityHolder(Context context) {
        this.context = context;
    }
}

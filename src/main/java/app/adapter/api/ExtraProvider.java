/*
 * Supplies a map of named extra values built from an Android Context.
 */
package app.adapter.api;

import android.content.Context;

import java.util.Map;

public interface ExtraProvider {
    Map<String, Object> getExtras(Context context);
}

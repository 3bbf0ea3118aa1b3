/*
 * Callback receiving a string list, tagged with a key, once it is ready.
 */
package app.adapter.api;

import java.util.List;

public interface ResultListener {

    void onStringListReady(String key, List<String> list);
}

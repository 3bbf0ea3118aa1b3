/*
 * Base for adapters that also act as result listeners, ignoring delivered string lists.
 */
package app.adapter;

import app.adapter.api.Adapter;
import app.adapter.api.ResultListener;

import java.util.List;

public abstract class AbstractAdapter implements Adapter, ResultListener {

    @Override
    public void onStringListReady(String key, List<String> list) {
    }
}

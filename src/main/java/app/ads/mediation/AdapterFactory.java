package app.ads.mediation;

import app.adapter.api.Adapter;
import app.ads.mediation.model.AdSettings;

import java.util.HashMap;
import java.util.Map;

/** Makes each network adapter once, by class name, and hands back that one afterwards. */
public class AdapterFactory {

    public static final AdapterFactory instance = new AdapterFactory();

    private final Map<String, Adapter> adapters = new HashMap<>();

    /**
     * The same adapter serves every format, so adFormat does not change which one is given. Null
     * when the class cannot be loaded or made (a network SDK missing from the app included), or
     * is not an Adapter; nothing is kept then.
     */
    public synchronized Adapter getAdapter(AdSettings settings, AdType adFormat) {
        Adapter adapter = adapters.get(settings.adapterClassName);
        if (adapter != null) {
            return adapter;
        }
        try {
            Class<?> adapterClass = Class.forName(settings.adapterClassName);
            if (!Adapter.class.isAssignableFrom(adapterClass)) {
                return null;
            }
            adapter = (Adapter) adapterClass.getDeclaredConstructor().newInstance();
        } catch (Exception | LinkageError e) {
            return null;
        }
        adapters.put(settings.adapterClassName, adapter);
        return adapter;
    }
}

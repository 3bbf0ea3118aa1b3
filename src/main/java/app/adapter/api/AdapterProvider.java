/*
 * Base for per-format ad providers: it holds the format and settings, leaves readiness checks,
 * loading and showing for a request to subclasses, and fetches the matching network adapter from
 * the shared factory.
 */
package app.adapter.api;

import android.app.Activity;

import app.ads.mediation.AdType;
import app.ads.mediation.AdapterFactory;
import app.adapter.request.AdRequest;
import app.adapter.show.ShowOptions;
import app.ads.mediation.model.AdSettings;

public abstract class AdapterProvider<NetworkAdapter extends Adapter> {

    public final AdSettings settings;
    public final AdType adFormat;
    
    public AdapterProvider(AdType adFormat, AdSettings settings) {
        this.adFormat = adFormat;
        this.settings = settings;
    }

    /**
     * Unchecked cast: an adapter of the wrong type fails only where the caller uses it as
     * NetworkAdapter; the result is null when the factory returns none.
     */
    @SuppressWarnings("unchecked")
    public NetworkAdapter getAdapter() {
        Adapter adapter = AdapterFactory.instance.getAdapter(settings, adFormat);
        if (adapter != null) {
            return (NetworkAdapter) adapter;
        }
        return null;
    }

    public abstract boolean isReady(AdRequest request);

    public abstract void loadAd(AdRequest request, ShowOptions showOptions);

    public abstract void show(AdRequest request, Activity activity, ShowOptions showOptions);
}

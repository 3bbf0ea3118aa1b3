/*
 * Pairs an adapter with its ad settings; both public fields remain reassignable.
 */
package app.adapter.api;

import app.ads.mediation.model.AdSettings;

public class AdapterBinding {

    public Adapter adapter;
    public AdSettings settings;

    public AdapterBinding(Adapter adapter, AdSettings settings) {
        this.adapter = adapter;
        this.settings = settings;
    }
}

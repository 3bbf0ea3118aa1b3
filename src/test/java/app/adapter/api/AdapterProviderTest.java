/*
 * Checks that AdapterProvider resolves its adapter from the class name in its AdSettings. The
 * first provider makes the adapter, and a second provider with the same name gets that very
 * object. A name that cannot be loaded, or a class that is not an Adapter, gives null.
 */
package app.adapter.api;

import static org.junit.Assert.*;

import android.app.Activity;

import app.adapter.AbstractAdapter;
import app.adapter.request.AdRequest;
import app.adapter.show.ShowOptions;
import app.ads.mediation.AdType;
import app.ads.mediation.model.AdSettings;

import org.junit.Test;

public class AdapterProviderTest {

    /**
     * Public and static with an implicit no-argument constructor, so it can be loaded by name and
     * made through its declared constructor.
     */
    public static class NetworkAdapter extends AbstractAdapter {
        @Override public String getAdapterName() { return "network"; }
        @Override public String getSdkVersion() { return "1"; }
    }

    /**
     * Stubs the three abstract ad calls; only getAdapter is exercised here.
     */
    static class Provider extends AdapterProvider<NetworkAdapter> {
        Provider(String adapterClass) { super(AdType.INTERSTITIAL, new AdSettings(adapterClass)); }
        @Override public boolean isReady(AdRequest request) { return false; }
        @Override public void loadAd(AdRequest request, ShowOptions showOptions) { }
        @Override public void show(AdRequest request, Activity activity, ShowOptions showOptions) { }
    }

    @Test
    public void adapterIsMadeOnceAndHandedBackAfterwards() {
        NetworkAdapter adapter = new Provider(NetworkAdapter.class.getName()).getAdapter();
        assertEquals("network", adapter.getAdapterName());
        assertSame(adapter, new Provider(NetworkAdapter.class.getName()).getAdapter());
    }

    @Test
    public void unknownOrNonAdapterClassGivesNull() {
        assertNull(new Provider("app.adapter.NoSuchAdapter").getAdapter());
        // ArrayList loads fine but is not an Adapter, so it is refused and null comes back.
        assertNull(new Provider("java.util.ArrayList").getAdapter());
    }
}

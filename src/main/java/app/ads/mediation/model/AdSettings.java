package app.ads.mediation.model;

/** A network's settings, carrying the class name of its adapter. */
public class AdSettings {

    public final String adapterClassName;

    public AdSettings(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }
}

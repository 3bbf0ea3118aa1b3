/*
 * Plain data for one site row: a drawable resource id, a display name and the URL opened when the
 * row is tapped.
 */
package app.ui;

public class SiteItem {
    public int imageRes;
    public String name, url;

    public SiteItem(int imageRes, String name, String url) {
        this.imageRes = imageRes;
        this.name = name;
        this.url = url;
    }
}

/*
 * Reads the web fragment's navigation arguments back out of a Bundle into a map that holds only
 * "link". It is the receiving side of LinkData.getArguments.
 */
package app.ui;

import android.os.Bundle;

import java.util.HashMap;

@SuppressWarnings("unused")
public class WebFragmentArgs {
    /**
     * After fromBundle the map always holds "link", so getLink never returns null for an instance
     * built that way.
     */
    public final HashMap<String, Object> args = new HashMap<>();

    @SuppressWarnings("WeakerAccess")
    public static WebFragmentArgs fromBundle(Bundle bundle) {
        WebFragmentArgs result = new WebFragmentArgs();
        // The class loader is set before any value is read, so the Bundle unparcels with this
        // app's classes.
        bundle.setClassLoader(WebFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("link")) {
            String link;
            link = bundle.getString("link");
            if (link == null) {
                // A key that is present but holds null is rejected, while a missing key falls back
                // to an empty string.
                throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
            }
            result.args.put("link", link);
        } else {
            // The empty-string default matches what LinkData.getArguments puts in when no link is
            // set.
            result.args.put("link", "");
        }
        return result;
    }

    @SuppressWarnings("WeakerAccess")
    public String getLink() {
        return (String) args.get("link");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        WebFragmentArgs that = (WebFragmentArgs) object;
        if (args.containsKey("link") != that.args.containsKey("link")) {
            return false;
        }
        if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
        // Unlike LinkData, the hash leaves out any action id. A link of "" gives 31*1+0, that is
        // 31.
        return result;
    }

    @Override
    public String toString() {
        return "WebFragmentArgs{"
                + "link=" + getLink()
                + "}";
    }
}

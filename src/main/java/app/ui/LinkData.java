/*
 * Describes the navigation action from the home fragment to the web fragment, carrying an optional
 * link string in a map. getArguments turns the map into a Bundle for the navigation component, and
 * WebFragmentArgs.fromBundle reads that Bundle back on the other side.
 */
package app.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.brilarel.ravibrowserxlr.R;

import java.util.HashMap;

public class LinkData implements NavDirections {
    /**
     * Raw HashMap holding at most the "link" key. The constructors here leave it empty, so until a
     * caller puts a link in, getLink returns null.
     */
    public final HashMap args = new HashMap();

    /**
     * The NoArgs parameter only selects this overload and is ignored.
     */
    public LinkData(NoArgs noArgs) {
    }

    public LinkData() {
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // A missing link is sent as an empty string, which matches the default
        // WebFragmentArgs.fromBundle uses when the key is absent.
        result.putString("link", args.containsKey("link") ? (String) args.get("link") : "");
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_homeFragment_to_webFragment;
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
        LinkData that = (LinkData) object;
        // Two instances are equal only if both have or both lack the key, and their link values
        // match, with null equal to null.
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
        // The action id is constant, so adding it keeps hashCode consistent with equals. For an
        // empty map the result is 31*(31*1+0)+actionId, that is 961+actionId.
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionHomeFragmentToWebFragment(actionId=" + getActionId() + "){"
                + "link=" + getLink()
                + "}";
    }
}

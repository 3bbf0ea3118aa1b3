/*
 * Holder of one site tile's views: the row container, its image and its name, set once in the
 * constructor and never changed.
 */
package app.ui.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of site_layout, looked up by SiteAdapter.SiteViewHolder.
 */
public class SiteLayoutBinding {
    public final LinearLayout root;
    public final ImageView imageIv;
    public final TextView nameTv;

    public SiteLayoutBinding(LinearLayout root, ImageView imageIv, TextView nameTv) {
        this.root = root;
        this.imageIv = imageIv;
        this.nameTv = nameTv;
    }
}

/*
 * Binds a list of site items to RecyclerView rows that show an icon and a name. It inflates
 * site_layout, binds its two views by hand, and gives each row a ShowAdToggleListener, which
 * reaches the home fragment through this adapter's clickListener.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.databinding.SiteLayoutBinding;

import com.brilarel.ravibrowserxlr.R;

import java.util.ArrayList;

public class SiteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Declared as Object, but onBindViewHolder casts every element to SiteItem, so any other
     * element type throws ClassCastException when its row is bound.
     */
    public final ArrayList<Object> items;
    /**
     * Not final, and read from outside by ShowAdToggleListener, which expects an
     * OnSiteClickListener.
     */
    public SiteClickListener clickListener;
    public SiteAdapter(Context context, ArrayList<Object> items, SiteClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view to the parent itself.
        return new SiteViewHolder(LayoutInflater.from(context).inflate(R.layout.site_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof SiteViewHolder){
            SiteItem siteItem = (SiteItem) items.get(position);
            SiteViewHolder siteViewHolder = (SiteViewHolder) holder;
            siteViewHolder.binding.imageIv.setImageResource(siteItem.imageRes);
            siteViewHolder.binding.nameTv.setText(siteItem.name);

            // A new listener is set on every bind, so a recycled row always opens the item it
            // currently shows and never the one it showed before.
            siteViewHolder.itemView.setOnClickListener(new ShowAdToggleListener(this, siteItem));
        }
    }

    public static class SiteViewHolder extends RecyclerView.ViewHolder {

        public SiteLayoutBinding binding;

        /**
         * Looks up the two required child views and builds the binding. The root must be a
         * LinearLayout, or the cast on 604 throws.
         */
        public SiteViewHolder(View view) {
            super(view);
            // Id of the view being looked up, reported if it is missing
            int id = R.id.imageIv;
            ImageView imageView = view.findViewById(R.id.imageIv);
            if (imageView != null) {
                id = R.id.nameTv;
                TextView nameView = view.findViewById(R.id.nameTv);
                if (nameView != null) {
                    binding = new SiteLayoutBinding((LinearLayout) view, imageView, nameView);
                    return;
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            // A row layout without both child views fails here, when the holder is created, rather
            // than later with a null binding.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Declares no methods, so it is used only as a type to pass the home fragment through.
     */
    public interface SiteClickListener {
    }
}

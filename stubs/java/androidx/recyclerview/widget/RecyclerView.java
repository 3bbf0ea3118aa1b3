// Stand-in for AndroidX RecyclerView: a vertical LinearLayout that shows every adapter item at once
// (no recycling). With a GridLayoutManager it builds horizontal rows of spanCount cells, each item
// taking its span size; the items are rebuilt whenever the adapter or the layout manager is set.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private Adapter<?> shownAdapter;
    private LayoutManager shownLayoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        shownLayoutManager = layoutManager;
        rebuildItems();
    }

    public void setAdapter(Adapter<?> adapter) {
        shownAdapter = adapter;
        rebuildItems();
    }

    private void rebuildItems() {
        removeAllViews();
        if (shownAdapter == null) {
            return;
        }
        GridLayoutManager grid = shownLayoutManager instanceof GridLayoutManager
                ? (GridLayoutManager) shownLayoutManager : null;
        int spanCount = grid != null ? Math.max(1, grid.getSpanCount()) : 1;
        LinearLayout row = null;
        int usedSpans = 0;
        for (int position = 0; position < shownAdapter.getItemCount(); position++) {
            int span = 1;
            if (grid != null && grid.mSpanSizeLookup != null) {
                // A span size larger than spanCount is clamped here, whereas the library's
                // GridLayoutManager throws instead.
                span = Math.max(1, Math.min(spanCount, grid.mSpanSizeLookup.getSpanSize(position)));
            }
            if (row == null || usedSpans + span > spanCount) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setWeightSum(spanCount);
                addView(row, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                usedSpans = 0;
            }
            View item = createBoundItemView(shownAdapter, position);
            LinearLayout.LayoutParams cell = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, span);
            ViewGroup.LayoutParams inflated = item.getLayoutParams();
            if (inflated instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) inflated;
                cell.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
            if (inflated != null && inflated.height >= 0) {
                cell.height = inflated.height;
            }
            row.addView(item, cell);
            usedSpans += span;
        }
    }

    private <VH extends ViewHolder> View createBoundItemView(Adapter<VH> adapter, int position) {
        // The view type is always 0 here, whereas the library passes getItemViewType(position).
        VH holder = adapter.onCreateViewHolder(this, 0);
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }
}

// Stand-in for AndroidX GridLayoutManager: the span count and the span-size lookup that the
// RecyclerView stand-in reads to build its rows (vertical only; orientation and reverse are ignored).
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    public SpanSizeLookup mSpanSizeLookup;
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}

/*
 * RecyclerView decoration that adds bottom spacing below each item except the last.
 */
package app.autofill.collector;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // A view with no holder gets -1, which equals getItemCount() - 1 only when the adapter is
        // empty.
        int i = holder != null ? holder.getAdapterPosition() : -1;
        RecyclerView.Adapter adapter = parent.getAdapter();
        Intrinsics.checkNotNull(adapter);
        Intrinsics.checkNotNullExpressionValue(adapter, "parent.adapter!!");
        // Every item except the one at getItemCount() - 1 gets bottom spacing.
        if (i != adapter.getItemCount() - 1) {
            Resources resources = view.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
            // 48 is divided by density, so the gap shrinks on denser screens: density 2.0 gives 24
            // pixels and 3.0 gives 16. The int cast truncates any fraction, e.g. 1.5 density gives
            // 32.
            outRect.bottom = (int) (((float) 48) / resources.getDisplayMetrics().density);
        }
    }
}

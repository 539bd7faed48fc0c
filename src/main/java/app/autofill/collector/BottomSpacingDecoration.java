package app.autofill.collector;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSpacingDecoration extends RecyclerView.l {
    @Override
    public void d(Rect outRect, View view, RecyclerView parent, RecyclerView.x state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.a0 holder = RecyclerView.K(view);
        int i = holder != null ? holder.e() : -1;
        RecyclerView.e adapter = parent.getAdapter();
        Intrinsics.checkNotNull(adapter);
        Intrinsics.checkNotNullExpressionValue(adapter, "parent.adapter!!");
        // Every item except the one at a() - 1 gets bottom spacing.
        if (i != adapter.a() - 1) {
            Resources resources = view.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
            // Divides 48 by density, which gives 24 px at density 2.0 and 16 px at 3.0.
            outRect.bottom = (int) (((float) 48) / resources.getDisplayMetrics().density);
        }
    }
}

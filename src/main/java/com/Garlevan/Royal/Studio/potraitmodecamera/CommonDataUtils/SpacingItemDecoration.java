/*
 * Spaces RecyclerView items evenly by giving every item the same fixed offsets.
 */
package com.Garlevan.Royal.Studio.potraitmodecamera.CommonDataUtils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Half the spacing on each side puts neighbours a full spacing apart; for example, spacing
        // 20 gives 10 left, 10 right, 20 top and 0 below.
        outRect.set(spacing/2, spacing, spacing/2, 0);
    }

}

/*
 * Item decoration that gives every RecyclerView item the same pixel margin on all four sides.
 */
package com.dorsarel.wanhangtong.app.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 列表项四周的间距
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    /**
     * @param space 间距（像素）
     */
    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Neighbouring offsets add up. With space 8, for example, items sit 16 px apart and 8 px
        // from the list edge.
        outRect.set(space, space, space, space);
    }
}

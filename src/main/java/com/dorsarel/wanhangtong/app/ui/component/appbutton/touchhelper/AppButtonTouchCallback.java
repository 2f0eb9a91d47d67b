/*
 * Lets the selected-buttons list be reordered by long-press drag only while its adapter's canMove
 * is on. Each drag step is forwarded to SelectedAppButtonAdapter.onItemMove, and swiping is never
 * allowed.
 */
package com.dorsarel.wanhangtong.app.ui.component.appbutton.touchhelper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarel.wanhangtong.app.ui.component.appbutton.SelectedAppButtonAdapter;

/**
 * 已选功能块的拖动排序：只在编辑模式（adapter 的 canMove）下长按拖动，不支持滑动删除。
 */
public class AppButtonTouchCallback extends ItemTouchHelper.Callback {

    private SelectedAppButtonAdapter adapter;

    public AppButtonTouchCallback(SelectedAppButtonAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (!adapter.isCanMove()) {
            // Zero flags make ItemTouchHelper ignore the row, so nothing can be dragged outside
            // edit mode.
            return makeMovementFlags(0, 0);
        }
        // All four directions, so an item can move to any neighbouring cell, not only the one
        // above or below.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        adapter.onItemMove(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking from the
        // new position.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return adapter.isCanMove();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}

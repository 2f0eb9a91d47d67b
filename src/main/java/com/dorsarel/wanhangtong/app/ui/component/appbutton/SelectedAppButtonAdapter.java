/*
 * Shows the user's chosen app buttons and edits their list in place. The remove button takes an
 * entry out of the shared list, and onItemMove reorders it during a drag. canMove is the edit
 * switch, read both here and by AppButtonTouchCallback. Binding uses it to show the remove button
 * on every entry except the MORE id. Taps report the holder's current position, and the bound
 * AppButton travels as the view's tag.
 */
package com.dorsarel.wanhangtong.app.ui.component.appbutton;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarel.wanhangtong.constant.AppButtonConstants;
import com.dorsarel.wanhangtong.databinding.ItemFunctionGridBinding;

import java.util.List;

/**
 * 已选中的功能块（我的菜单、首页）。编辑模式（canMove）下可拖动排序，并显示移除按钮；
 * “更多”不可移除。点击交给 OnAppButtonClickListener，视图的 tag 为 AppButton。
 */
public class SelectedAppButtonAdapter extends RecyclerView.Adapter<SelectedAppButtonAdapter.ViewHolder> {

    private List<AppButton> appButtons;
    private boolean canMove = false;
    private OnAppButtonClickListener onAppButtonClickListener;
    private OnAppButtonRemoveListener onAppButtonRemoveListener;

    public interface OnAppButtonRemoveListener {
        void onRemove(AppButton appButton);
    }

    public SelectedAppButtonAdapter(List<AppButton> appButtons) {
        this.appButtons = appButtons;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFunctionGridBinding binding = ItemFunctionGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);

        binding.getRoot().setOnClickListener(view -> {
            if (onAppButtonClickListener != null) {
                // The position is read at tap time, so it matches the row the holder shows now.
                onAppButtonClickListener.onButtonClick(view, viewHolder.getBindingAdapterPosition());
            }
        });
        binding.btn.setOnClickListener(view -> {
            int position = viewHolder.getBindingAdapterPosition();
            // Removal needs edit mode and a position inside the list. A tap on a holder that is
            // leaving the list (NO_POSITION) does nothing.
            if (canMove && position >= 0 && position < appButtons.size()) {
                // The listener refreshes the lists; the entry is already gone when it runs.
                AppButton appButton = appButtons.remove(position);
                if (onAppButtonRemoveListener != null) {
                    onAppButtonRemoveListener.onRemove(appButton);
                }
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppButton appButton = appButtons.get(position);
        holder.binding.getRoot().setTag(appButton);
        holder.binding.iv.setImageResource(imageResId(holder.binding.getRoot().getContext(), appButton.getImage()));
        holder.binding.text.setText(appButton.getName());
        // The MORE entry never gets a remove button, and the selected mark is never shown in this
        // list.
        holder.binding.btn.setVisibility(canMove && !AppButtonConstants.ID.MORE.equals(appButton.getId()) ? View.VISIBLE : View.GONE);
        holder.binding.mark.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return appButtons == null ? 0 : appButtons.size();
    }

    /**
     * 拖动时把功能块移到目标位置
     */
    public void onItemMove(int fromPosition, int toPosition) {
        // Removing first shifts later entries left, so inserting at toPosition lands the item
        // exactly there. Example: moving from 1 to 3 in [A, B, C, D] gives [A, C, D] and then [A,
        // C, D, B].
        appButtons.add(toPosition, appButtons.remove(fromPosition));
        // Only the move is notified, so the rows keep their bound content and change place.
        notifyItemMoved(fromPosition, toPosition);
    }

    public boolean isCanMove() {
        return canMove;
    }

    /**
     * Takes effect when rows are next bound; the caller refreshes the adapter.
     */
    public void setCanMove(boolean canMove) {
        this.canMove = canMove;
    }

    public void setOnAppButtonClickListener(OnAppButtonClickListener listener) {
        this.onAppButtonClickListener = listener;
    }

    public void setOnAppButtonRemoveListener(OnAppButtonRemoveListener listener) {
        this.onAppButtonRemoveListener = listener;
    }

    /**
     * The drawable named by image, or 0 (no image) when there is none.
     */
    private int imageResId(Context context, String image) {
        // Same lookup as in AppButtonPoolAdapter: 0 when image is null or when no drawable has
        // that name.
        return image == null ? 0 : context.getResources().getIdentifier(image, "drawable", context.getPackageName());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemFunctionGridBinding binding;

        public ViewHolder(ItemFunctionGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

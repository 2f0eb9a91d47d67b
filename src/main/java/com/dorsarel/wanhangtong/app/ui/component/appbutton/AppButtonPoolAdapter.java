/*
 * Renders the full pool of app buttons as a mix of group title rows and button cells; the row type
 * depends on whether an entry has child buttons. Taps are resolved to the list entry at tap time,
 * and filler entries are ignored. The static AppCenterActivity.IS_EDIT_MODEL flag decides between
 * selecting an unselected button and reporting an ordinary click. The same flag and each button's
 * selected state drive the add button and the selected mark when a cell is bound, so the owner
 * must rebind rows after changing either.
 */
package com.dorsarel.wanhangtong.app.ui.component.appbutton;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarel.wanhangtong.app.ui.main.AppCenterActivity;
import com.dorsarel.wanhangtong.databinding.ItemAppButtonBinding;
import com.dorsarel.wanhangtong.databinding.ItemAppButtonGroupTitleBinding;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 全部功能块：分组标题（有子功能块的条目）、功能块及末尾的占位块（id 为 "-1"，不显示）。
 * 编辑模式（AppCenterActivity.IS_EDIT_MODEL）下点击未选中的功能块即选中，否则点击交给
 * OnAppButtonClickListener，视图的 tag 为 AppButton。
 */
public class AppButtonPoolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GROUP = 0;
    private static final int TYPE_BUTTON = 1;
    private static final String FILLER_ID = "-1";

    private List<AppButton> appButtons;
    private OnAppButtonClickListener onAppButtonClickListener;
    private OnAppButtonSelectListener onAppButtonSelectListener;

    public interface OnAppButtonSelectListener {
        /**
         * @return 是否已选中
         */
        boolean onSelect(AppButton appButton);
    }

    public AppButtonPoolAdapter(List<AppButton> appButtons) {
        this.appButtons = appButtons;
    }

    @Override
    public int getItemViewType(int position) {
        AppButton appButton = appButtons.get(position);
        // A null entry, or one with a null or empty child list, counts as a button. Only entries
        // with at least one child become group titles.
        return appButton != null && CollectionUtils.isNotEmpty(appButton.getAppButtons()) ? TYPE_GROUP : TYPE_BUTTON;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_GROUP) {
            return new GroupViewHolder(ItemAppButtonGroupTitleBinding.inflate(inflater, parent, false));
        }

        ItemAppButtonBinding binding = ItemAppButtonBinding.inflate(inflater, parent, false);
        ButtonViewHolder viewHolder = new ButtonViewHolder(binding);
        // There is one listener per holder. It reads the position when tapped, so it follows
        // whichever row the holder is currently bound to.
        binding.getRoot().setOnClickListener(view -> {
            int position = viewHolder.getBindingAdapterPosition();
            // Guards against NO_POSITION (-1) while the row is being removed or laid out again,
            // and against a position past the end of a shrunken list.
            if (position < 0 || position >= appButtons.size()) {
                return;
            }
            AppButton appButton = appButtons.get(position);
            if (FILLER_ID.equals(appButton.getId())) {
                return;
            }
            if (AppCenterActivity.IS_EDIT_MODEL) {
                // Already selected buttons do nothing in edit mode. The boolean returned by
                // onSelect is not used here.
                if (!appButton.isSelected() && onAppButtonSelectListener != null) {
                    onAppButtonSelectListener.onSelect(appButton);
                }
            } else if (onAppButtonClickListener != null) {
                onAppButtonClickListener.onButtonClick(view, position);
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppButton appButton = appButtons.get(position);
        if (holder instanceof GroupViewHolder) {
            ((GroupViewHolder) holder).binding.text.setText(appButton.getName());
            return;
        }

        ItemAppButtonBinding binding = ((ButtonViewHolder) holder).binding;
        // The tag is set before the filler check, so filler cells also carry their AppButton.
        binding.getRoot().setTag(appButton);
        if (FILLER_ID.equals(appButton.getId())) {
            // 占位块只占位置
            binding.getRoot().setVisibility(View.INVISIBLE);
            return;
        }
        // A recycled holder may have shown a filler cell before, so visibility is reset for every
        // real button.
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.iv.setImageResource(imageResId(binding.getRoot().getContext(), appButton.getImage()));
        binding.text.setText(appButton.getName());
        // The add button shows only in edit mode and only for buttons not yet selected. The mark
        // shows on selected buttons in either mode.
        binding.btn.setVisibility(AppCenterActivity.IS_EDIT_MODEL && !appButton.isSelected() ? View.VISIBLE : View.GONE);
        binding.mark.setVisibility(appButton.isSelected() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return appButtons == null ? 0 : appButtons.size();
    }

    public void setOnAppButtonClickListener(OnAppButtonClickListener listener) {
        this.onAppButtonClickListener = listener;
    }

    public void setOnAppButtonSelectListener(OnAppButtonSelectListener listener) {
        this.onAppButtonSelectListener = listener;
    }

    /**
     * The drawable named by image, or 0 (no image) when there is none.
     */
    private int imageResId(Context context, String image) {
        // getIdentifier also returns 0 when no drawable has that name, and setImageResource(0)
        // leaves the image empty.
        return image == null ? 0 : context.getResources().getIdentifier(image, "drawable", context.getPackageName());
    }

    static class GroupViewHolder extends RecyclerView.ViewHolder {

        private ItemAppButtonGroupTitleBinding binding;

        GroupViewHolder(ItemAppButtonGroupTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class ButtonViewHolder extends RecyclerView.ViewHolder {

        private ItemAppButtonBinding binding;

        ButtonViewHolder(ItemAppButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

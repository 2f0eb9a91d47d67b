/*
 * Binds a list of function buttons to cells that show an icon, a name and an optional badge. Taps
 * go to one listener together with the holder's position at tap time. The FunctionButton tag on
 * each root view lets the listener identify the button without looking it up by position.
 */
package com.dorsarel.wanhangtong.app.ui.component.functionbutton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarel.wanhangtong.databinding.ItemFunctionButtonBinding;

import java.util.List;

/**
 * 功能按钮列表。每个按钮的根视图以其 FunctionButton 为 tag，点击时连同位置交给监听器。
 */
public class FunctionButtonAdapter extends RecyclerView.Adapter<FunctionButtonAdapter.ViewHolder> {

    private List<FunctionButton> functionButtons;
    private OnFunctionButtonClickListener onFunctionButtonClickListener;

    public FunctionButtonAdapter(List<FunctionButton> functionButtons) {
        this.functionButtons = functionButtons;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFunctionButtonBinding binding = ItemFunctionButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        ViewHolder viewHolder = new ViewHolder(binding);

        // The position is read when the tap happens, so recycled holders report their current row.
        binding.getRoot().setOnClickListener(view -> {
            if (onFunctionButtonClickListener != null) {
                onFunctionButtonClickListener.onClick(view, viewHolder.getBindingAdapterPosition());
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FunctionButton functionButton = functionButtons.get(position);
        holder.binding.getRoot().setTag(functionButton);
        // image is used directly as a drawable resource id; there is no name lookup as for app
        // buttons.
        holder.binding.ivBtnImage.setImageResource(functionButton.getImage());
        holder.binding.tvBtnName.setText(functionButton.getName());
        // Any non-zero mark shows the badge; the mark's value itself is not displayed.
        holder.binding.ivBtnMark.setVisibility(functionButton.getMark() != 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows. The list is held by reference, so the owner's later changes
        // need a notify call to appear.
        return functionButtons == null ? 0 : functionButtons.size();
    }

    public void setOnFunctionButtonClickListener(OnFunctionButtonClickListener listener) {
        this.onFunctionButtonClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemFunctionButtonBinding binding;

        public ViewHolder(ItemFunctionButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Binds ScheduleShipListItem values to RecyclerView rows and forwards taps on each row's
 * score-exchange and delay cells to one listener. The list, the highlight keys and the listener
 * are plain references read at bind or tap time, so the setters affect only rows bound or tapped
 * afterwards. Rows that match the highlight keys turn orange, and the rest alternate between two
 * background colours.
 */
package com.dorsarel.wanhangtong.app.ui.component.scheduleshiplist;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.dorsarel.wanhangtong.R;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class ScheduleShipListItemAdapter extends RecyclerView.Adapter<ScheduleShipListItemAdapter.ViewHolder> {

    private Context context;
    private List<ScheduleShipListItem> scheduleShipList;
    private OnScheduleShipListItemClickListener onScheduleShipListItemClickListener;
    /**
     * Key for highlighting; while it is null, no row is highlighted, not even one whose order id
     * is in the flotilla list.
     */
    private String scheduleItemId;
    private List<String> flotillaPasslockOrderIds;

    public ScheduleShipListItemAdapter(Context context, List<ScheduleShipListItem> scheduleShipList) {
        this.context = context;
        this.scheduleShipList = scheduleShipList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_schedule_ship, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        // Attached once per holder. The position is looked up at tap time, so a recycled holder
        // reports its current row, or NO_POSITION while its item is being removed. The listener
        // must be set before the first tap.
        viewHolder.scoreExchangeTV.setOnClickListener(anchorView ->
                onScheduleShipListItemClickListener.onScoreExchangeClick(anchorView,
                        viewHolder.getBindingAdapterPosition()));

        viewHolder.delayPasslockTV.setOnClickListener(anchorView ->
                onScheduleShipListItemClickListener.onDelayPasslockClick(anchorView,
                        viewHolder.getBindingAdapterPosition()));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ScheduleShipListItem scheduleShipListItem = scheduleShipList.get(position);
        if (scheduleShipListItem != null) {
            holder.itemView.setTag(scheduleShipListItem);

            // Example: with scheduleItemId set to a row's id, that row turns orange. A row whose
            // passlock order id is in the flotilla list also turns orange, but only while
            // scheduleItemId is non-null.
            if (scheduleItemId != null &&
                    (TextUtils.equals(scheduleShipListItem.getScheduleItemId(), scheduleItemId) || (CollectionUtils.isNotEmpty(flotillaPasslockOrderIds) && flotillaPasslockOrderIds.contains(scheduleShipListItem.getPasslockOrderId())))) {
                holder.itemLL.setBackgroundColor(ColorUtils.getColor(R.color.orange_light));
            } else if (position % 2 == 0) {
                // Unhighlighted rows are striped by position: even rows get white_light and odd
                // rows get white. Every branch sets a colour, so a recycled view drops any old
                // highlight.
                holder.itemLL.setBackgroundColor(ColorUtils.getColor(R.color.white_light));
            } else {
                holder.itemLL.setBackgroundColor(ColorUtils.getColor(R.color.white));
            }

            holder.indexTV.setText(String.valueOf(scheduleShipListItem.getIndex()));
            // A null credit level shows as a dash; an empty string stays empty.
            holder.creditLevelTV.setText(StringUtils.defaultString(scheduleShipListItem.getCreditLevelShortName(), "-"));
            holder.nameTV.setText(scheduleShipListItem.getShipName());
            holder.sortNumberTV.setText(String.valueOf(scheduleShipListItem.getSortNumber()));

            // Both branches set the text, colour and background, so a recycled cell does not keep
            // the other state. A skip number of 3 shows as +3 in green inside a border.
            if (scheduleShipListItem.getSkipNumber() != null) {
                holder.scoreExchangeTV.setText(String.format("+%d", scheduleShipListItem.getSkipNumber()));
                holder.scoreExchangeTV.setTextColor(ColorUtils.getColor(R.color.green_light));
                holder.scoreExchangeTV.setBackground(ResourceUtils.getDrawable(R.drawable.border_score_exchange));
            } else {
                holder.scoreExchangeTV.setText("-");
                holder.scoreExchangeTV.setTextColor(ColorUtils.getColor(R.color.black));
                holder.scoreExchangeTV.setBackground(null);
            }

            if (scheduleShipListItem.getDelayTime() != null) {
                // Example: a delay of 90 gives 90 / 60f = 1.5 and the label 延1.5h; float division
                // keeps the fraction.
                holder.delayPasslockTV.setText(String.format("延%.1fh", scheduleShipListItem.getDelayTime() / 60f));
                holder.delayPasslockTV.setTextColor(ColorUtils.getColor(R.color.red_light));
                holder.delayPasslockTV.setBackground(ResourceUtils.getDrawable(R.drawable.border_delay_passlock));
            } else {
                holder.delayPasslockTV.setText("-");
                holder.delayPasslockTV.setTextColor(ColorUtils.getColor(R.color.black));
                holder.delayPasslockTV.setBackground(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor or to setItems must be non-null here.
        return scheduleShipList.size();
    }


    public ScheduleShipListItem getItem(int index) {
        // Returns null for a null list or an out-of-range index, such as NO_POSITION from a tap on
        // a row being removed.
        return scheduleShipList != null && index >= 0 && index < scheduleShipList.size() ?
                scheduleShipList.get(index) : null;
    }

    public void setFlotillaPasslockOrderIds(List<String> flotillaPasslockOrderIds) {
        this.flotillaPasslockOrderIds = flotillaPasslockOrderIds;
    }

    /**
     * A null argument is ignored and the old list is kept. No notify call is made, so the caller
     * must trigger a refresh.
     */
    public void setItems(List<ScheduleShipListItem> items) {
        if (items != null) {
            scheduleShipList = items;
        }
    }

    public void setOnScheduleShipListItemClickListener(OnScheduleShipListItemClickListener listener) {
        this.onScheduleShipListItemClickListener = listener;
    }

    public void setScheduleItemId(String scheduleItemId) {
        this.scheduleItemId = scheduleItemId;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private LinearLayout itemLL;
        private TextView indexTV;
        private TextView creditLevelTV;
        private TextView nameTV;
        private TextView sortNumberTV;
        private TextView scoreExchangeTV;
        private TextView delayPasslockTV;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.itemLL = itemView.findViewById(R.id.ll_schedule_item);
            this.indexTV = itemView.findViewById(R.id.tv_schedule_ship_index);
            this.creditLevelTV = itemView.findViewById(R.id.tv_schedule_ship_credit_level);
            this.nameTV = itemView.findViewById(R.id.tv_schedule_ship_name);
            this.sortNumberTV = itemView.findViewById(R.id.tv_schedule_ship_sort_number);
            this.scoreExchangeTV = itemView.findViewById(R.id.tv_schedule_ship_score_exchange);
            this.delayPasslockTV = itemView.findViewById(R.id.tv_schedule_ship_delay_passlock);
        }
    }

}

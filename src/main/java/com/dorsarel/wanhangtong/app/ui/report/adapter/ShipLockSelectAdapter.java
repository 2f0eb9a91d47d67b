/*
 * Feeds ship locks to a spinner and shows each lock's name in both the closed view and the
 * drop-down rows. getView and getDropDownView differ only in the platform layout they inflate.
 */
package com.dorsarel.wanhangtong.app.ui.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.belreto.wht.web.api.vo.common.ShipLockSelectVO;

import java.util.List;

/**
 * 船闸下拉列表。getItem 返回 ShipLockSelectVO，每个条目视图也以其 ShipLockSelectVO 为 tag。
 */
public class ShipLockSelectAdapter extends BaseAdapter {

    private Context context;
    private List<ShipLockSelectVO> shipLocks;

    public ShipLockSelectAdapter(Context context, List<ShipLockSelectVO> shipLocks) {
        this.context = context;
        this.shipLocks = shipLocks;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the spinner shows no rows.
        return shipLocks == null ? 0 : shipLocks.size();
    }

    @Override
    public ShipLockSelectVO getItem(int position) {
        return shipLocks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return itemView(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return itemView(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View itemView(int position, View convertView, ViewGroup parent, int layoutId) {
        // A recycled view is reused and only relabeled and retagged. The cast relies on both
        // platform spinner layouts having a TextView as their root.
        TextView textView = convertView != null ? (TextView) convertView
                : (TextView) LayoutInflater.from(context).inflate(layoutId, parent, false);
        ShipLockSelectVO shipLock = getItem(position);
        textView.setText(shipLock.getShipLockName());
        textView.setTag(shipLock);
        return textView;
    }
}

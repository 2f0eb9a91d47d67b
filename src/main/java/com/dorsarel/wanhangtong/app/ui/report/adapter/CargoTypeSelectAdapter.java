/*
 * Feeds cargo types to a spinner. The closed view and the drop-down rows use the platform's
 * spinner layouts and show the type name. getCargoTypePosition maps a code back to its row, e.g.
 * to preselect a stored code.
 */
package com.dorsarel.wanhangtong.app.ui.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.belreto.wht.web.api.vo.common.CargoTypeVO;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 货物类型下拉列表。getItem 返回 CargoTypeVO，每个条目视图也以其 CargoTypeVO 为 tag。
 */
public class CargoTypeSelectAdapter extends BaseAdapter {

    private Context context;
    private List<CargoTypeVO> cargoTypes;

    public CargoTypeSelectAdapter(Context context, List<CargoTypeVO> cargoTypes) {
        this.context = context;
        this.cargoTypes = cargoTypes;
    }

    /**
     * 货物类型编码所在的位置，没有时为 -1
     */
    public int getCargoTypePosition(String cargoTypeCode) {
        // A linear scan that returns the first match. StringUtils.equals treats two nulls as
        // equal, so a null code matches the first type whose code is null.
        for (int i = 0; i < getCount(); i++) {
            if (StringUtils.equals(cargoTypes.get(i).getCargoTypeCode(), cargoTypeCode)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the spinner shows no rows.
        return cargoTypes == null ? 0 : cargoTypes.size();
    }

    @Override
    public CargoTypeVO getItem(int position) {
        return cargoTypes.get(position);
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
        CargoTypeVO cargoType = getItem(position);
        textView.setText(cargoType.getCargoTypeName());
        textView.setTag(cargoType);
        return textView;
    }
}

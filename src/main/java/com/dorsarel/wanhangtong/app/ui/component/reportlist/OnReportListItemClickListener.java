/*
 * ReportListItemAdapter calls these with the tapped view and the holder position read at tap time,
 * which may be NO_POSITION.
 */
package com.dorsarel.wanhangtong.app.ui.component.reportlist;

import android.view.View;

/**
 * 申报记录条目的点击回调，position 为条目在列表中的位置。
 */
public interface OnReportListItemClickListener {
    void onClick(View view, int position);

    void onRefresh(View view, int position);

    void onDelete(View view, int position);

    void onPay(View view, int position);

    void onDetail(View view, int position);

    void onCancel(View view, int position);
}

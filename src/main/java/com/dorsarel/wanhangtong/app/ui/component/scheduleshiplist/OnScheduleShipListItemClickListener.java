/*
 * Receives taps on a ship row's two action cells, with the tapped view and its row position.
 */
package com.dorsarel.wanhangtong.app.ui.component.scheduleshiplist;

import android.view.View;

public interface OnScheduleShipListItemClickListener {
    void onScoreExchangeClick(View anchorView, int position);

    void onDelayPasslockClick(View anchorView, int position);
}

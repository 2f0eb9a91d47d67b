/*
 * A TextSwitcher that cycles through a list of texts, fading to the next one every three seconds.
 * setTexts copies the list, shows its first entry without animation and reschedules switchTask,
 * which advances currentIndex and reposts itself. A switch is scheduled only while the view is
 * attached and the list has more than one text; detaching removes the pending task and attaching
 * starts it again.
 */
package com.dorsarel.wanhangtong.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播文字（如最新公告）：多于一条时每隔几秒切换到下一条
 */
public class SwitchTextView extends TextSwitcher {
    /** 切换间隔（毫秒） */
    private static final long SWITCH_INTERVAL = 3000;

    private List<String> texts = new ArrayList<>();
    private int currentIndex = 0;

    private final Runnable switchTask = new Runnable() {
        @Override
        public void run() {
            // Wraps to the first entry after the last: with three texts, index 2 becomes 0.
            currentIndex = (currentIndex + 1) % texts.size();
            setText(texts.get(currentIndex));
            postDelayed(this, SWITCH_INTERVAL);
        }
    };

    public SwitchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(() -> {
            TextView textView = new TextView(context);
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            return textView;
        });
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    /**
     * 设置轮播的文字，从第一条开始显示
     */
    public void setTexts(List<String> texts) {
        // The pending switch is removed before the list is replaced, so the task never indexes the
        // new list with an old position.
        removeCallbacks(switchTask);
        this.texts = texts != null ? new ArrayList<>(texts) : new ArrayList<>();
        currentIndex = 0;
        // An empty or null list shows an empty text and, having fewer than two entries, never
        // switches.
        setCurrentText(this.texts.isEmpty() ? "" : this.texts.get(0));
        startSwitch();
    }

    private void startSwitch() {
        removeCallbacks(switchTask);
        // While detached nothing is posted; onAttachedToWindow calls this again.
        if (texts.size() > 1 && isAttachedToWindow()) {
            postDelayed(switchTask, SWITCH_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startSwitch();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(switchTask);
        super.onDetachedFromWindow();
    }
}

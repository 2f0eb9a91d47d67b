/*
 * Wraps each subclass's content view in a vertical layout with a title bar on top, and applies
 * window settings before the activity is created. Subclasses set isStatusBar, isFullScreen and
 * isScreenPortrait in setScreenManager, which onCreate calls first, so the flags are settled
 * before any window call reads them. The back control calls doBarLeft, which closes the screen by
 * default. The hidden second right button calls doBarRightTwo, which does nothing until a subclass
 * overrides it.
 */
package com.dorsarel.wanhangtong.app.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsarel.wanhangtong.databinding.ToolbarTitleActionBinding;

/**
 * 带标题栏的界面基类
 * 标题栏（返回、标题、右侧第二个按钮）放在界面内容的上方；返回调用 doBarLeft，右侧按钮调用 doBarRightTwo。
 * 窗口设置在 onCreate 之前由 setScreenManager 决定，其后的调用顺序同 BaseActivity。
 */
public abstract class BaseFrameActivity extends BaseActivity {

    /** 是否沉浸状态栏 */
    protected boolean isStatusBar = true;
    /** 是否全屏 */
    protected boolean isFullScreen = false;
    /** 是否固定竖屏 */
    protected boolean isScreenPortrait = true;

    /** 标题栏右侧第二个按钮，默认隐藏 */
    protected TextView headerRightSecondTV;

    private TextView headerTitleTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This has to run before the three flags are read below. Assigning them after onCreate has
        // no effect on the window.
        setScreenManager();
        if (isFullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (isStatusBar) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (isScreenPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);
    }

    /**
     * 界面内容外加标题栏
     */
    @Override
    public void setContentView(View view) {
        LinearLayout frameLL = new LinearLayout(this);
        frameLL.setOrientation(LinearLayout.VERTICAL);
        // With a translucent status bar, the layout pads itself by the system insets so the title
        // bar does not sit under the status bar.
        frameLL.setFitsSystemWindows(isStatusBar);

        ToolbarTitleActionBinding header = ToolbarTitleActionBinding.inflate(getLayoutInflater(), frameLL, true);
        // The header was attached first by inflate(..., true). A height of 0 with weight 1 then
        // lets the content take all the space left below it.
        frameLL.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(frameLL);

        headerTitleTV = header.tvHeadTitle;
        headerRightSecondTV = header.tvHeadAction;
        headerRightSecondTV.setVisibility(View.GONE);

        header.tvHeadBack.setOnClickListener(v -> doBarLeft());
        headerRightSecondTV.setOnClickListener(v -> doBarRightTwo());
    }

    /**
     * 设置窗口：isStatusBar、isFullScreen、isScreenPortrait
     */
    protected void setScreenManager() {
    }

    protected void setToolbarTitle(String title) {
        headerTitleTV.setText(title);
    }

    /**
     * 标题栏返回：关闭界面
     */
    protected void doBarLeft() {
        finish();
    }

    /**
     * 标题栏右侧第二个按钮
     */
    protected void doBarRightTwo() {
    }
}

/*
 * Shows a customizable menu screen with three parts: a grid pool of predefined function buttons
 * grouped under headers, a smaller grid of the user's chosen buttons kept in a cache, and a tab
 * strip that both follows and drives scrolling of the pool. loadAppButtons builds the flat pool
 * and restores the chosen list before initAdapter wraps both lists, so the adapters and the
 * activity share the same list objects and each change here is followed by notifyDataSetChanged.
 * An edit/save header toggle enables reordering and persists the chosen list. Outside edit mode a
 * tap launches a route, and the new-report entry first runs three chained asynchronous checks.
 */
package com.dorsarel.wanhangtong.app.ui.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belreto.wht.web.api.path.ReportPaths;
import cn.com.belreto.wht.web.api.vo.credit.ShipCreditInfoVO;
import cn.com.belreto.wht.web.api.vo.my.ShipBlockedInfoVO;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.BaseFrameActivity;
import com.dorsarel.wanhangtong.app.ui.component.appbutton.AppButton;
import com.dorsarel.wanhangtong.app.ui.component.appbutton.AppButtonParam;
import com.dorsarel.wanhangtong.app.ui.component.appbutton.AppButtonPoolAdapter;
import com.dorsarel.wanhangtong.app.ui.component.appbutton.OnAppButtonClickListener;
import com.dorsarel.wanhangtong.app.ui.component.appbutton.SelectedAppButtonAdapter;
import com.dorsarel.wanhangtong.app.ui.component.appbutton.touchhelper.AppButtonTouchCallback;
import com.dorsarel.wanhangtong.app.ui.component.appbutton.touchhelper.AppButtonTouchHelper;
import com.dorsarel.wanhangtong.app.ui.widget.SpaceItemDecoration;
import com.dorsarel.wanhangtong.bean.login.AccountInfoBean;
import com.dorsarel.wanhangtong.constant.AppButtonConstants;
import com.dorsarel.wanhangtong.constant.SharedPreferencesConstants;
import com.dorsarel.wanhangtong.core.service.ServiceConstants;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.core.service.credit.ICreditService;
import com.dorsarel.wanhangtong.core.service.report.IReportService;
import com.dorsarel.wanhangtong.databinding.ActivityAppCenterBinding;
import com.dorsarel.wanhangtong.utils.AlertDialogUtils;
import com.dorsarel.wanhangtong.utils.CacheUtil;
import com.dorsarel.wanhangtong.utils.MaskDialogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.IterableUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Registered under this route path, which ARouter uses to open the screen; the service fields
 * further down are filled by AppCenterActivity$$ARouter$$Autowired when initView calls inject.
 */
@Route(path = "/ui/main/app_center")
public class AppCenterActivity extends BaseFrameActivity {

    public static final String TAG = "com.dorsarel.wanhangtong.app.ui.main.AppCenterActivity";

    /**
     * The header toggle compares the header's current text with these two literals, so the
     * edit/save switch only works while that text equals one of them.
     */
    private static final String MODEL_EDIT = "编辑";
    private static final String MODEL_SAVE = "保存";

    /**
     * Static, so it is shared by every instance of this screen and outlives it; initView resets it
     * to false and onButtonClick ignores taps while it is true.
     */
    public static boolean IS_EDIT_MODEL = false;
    // 选中的AppButtons区域最多显示多少个App
    private static final int MAX_SELECTED_APP_BUTTONS_COUNT = 9;
    // 选中的AppButtons区域RecyclerView显示多少列
    private static final int SELECTED_APP_BUTTONS_COLUMN_COUNT = 5;
    // 功能块RecyclerView显示多少列
    private static final int APP_CENTER_APP_BUTTONS_COLUMN_COUNT = 4;

    private Context mContext;
    /**
     * Created in getBindingView, which must run before bindView reads the child views from it.
     */
    private ActivityAppCenterBinding binding;

    /**
     * The note is shown only in edit mode; these views are taken from the binding in bindView.
     */
    TextView myMenuNoteTV;
    RecyclerView selectedAppButtonsRLV;
    HorizontalScrollView selectedAppButtonsGroupHSV;
    RadioGroup tabRG;
    RecyclerView allAppButtonsRLV;

    private AlertDialogUtils alertDialogUtils;
    private MaskDialogUtils maskDialogUtils;

    /**
     * The two adapters wrap selectedAppButtons and allAppButtons by reference, so any change to
     * those lists here must be followed by a notify on the matching adapter.
     */
    private AppButtonPoolAdapter appButtonPoolAdapter;
    private SelectedAppButtonAdapter selectedAppButtonAdapter;

    /**
     * Kept as a field because the span lookup and the scroll and tab code query its visible
     * positions.
     */
    private GridLayoutManager gridManager;

    /** 预定义的功能应用块（即在开发阶段由程序员在代码里根据需要设定的功能块） */
    private List<AppButton> predefinedAppButtons;
    /** 所有功能块，依次为各分组及其子功能块，末尾为占位功能块 */
    private List<AppButton> allAppButtons = new ArrayList<>();
    /** 已选中的功能应用块（即在选中 {@link #allAppButtons} 中的其中一个后，存储到本变量中） */
    private List<AppButton> selectedAppButtons = new ArrayList<>();

    @Override
    protected View getBindingView() {
        binding = ActivityAppCenterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        myMenuNoteTV = binding.tvMyMenuNote;
        selectedAppButtonsRLV = binding.rvSelectedAppButtons;
        selectedAppButtonsGroupHSV = binding.hvSelectedAppButtonsGroup;
        tabRG = binding.rgTab;
        allAppButtonsRLV = binding.rlvAllAppButtons;
    }

    @Override
    protected void initView() {
        super.initView();

        // accountService, reportService and creditService stay null until this inject call, so it
        // has to come before any tap can reach them.
        mContext = this;
        ARouter.getInstance().inject(mContext);
        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();
        maskDialogUtils = new MaskDialogUtils.Builder().context(mContext).build();

        setToolbarTitle(getResources().getString(R.string.app_center_title));
        IS_EDIT_MODEL = false;
        // The second right header item becomes the edit/save toggle handled in doBarRightTwo; its
        // icon is cleared so only the text shows.
        headerRightSecondTV.setVisibility(View.VISIBLE);
        headerRightSecondTV.setCompoundDrawables(null, null, null, null);
        headerRightSecondTV.setBackgroundResource(R.color.colorAccent);
        headerRightSecondTV.setText(getResources().getString(R.string.app_center_actions_edit));
    }

    @Override
    protected void initData() {
        // Order matters: loadAppButtons may replace selectedAppButtons with a new list, and
        // initAdapter hands the current list objects to the adapters, so building the adapters
        // first would leave them on the discarded list.
        loadAppButtons();
        initAdapter();
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Adds a pool button to the chosen list. The size check runs before the add, so a list
        // already holding MAX_SELECTED_APP_BUTTONS_COUNT entries still accepts one more (9 becomes
        // 10, counting the trailing entry). Returning true reports the add to the adapter; false
        // is returned after the toast or after an exception.
        appButtonPoolAdapter.setOnAppButtonSelectListener(appButton -> {
            if (null != selectedAppButtons && selectedAppButtons.size() <= MAX_SELECTED_APP_BUTTONS_COUNT) {
                // The insert index is size()-1, which keeps the last entry last; on an empty list
                // that index is -1, add throws, and the catch below makes the listener return
                // false.
                try {
                    // 在“更多”按钮的前面添加
                    selectedAppButtons.add(selectedAppButtons.size() - 1, appButton);
                    resetEditHeight(selectedAppButtons.size());
                    // Both grids are redrawn: the chosen grid for the new entry, the pool for its
                    // selected mark.
                    selectedAppButtonAdapter.notifyDataSetChanged();
                    appButton.setSelected(true);
                    appButtonPoolAdapter.notifyDataSetChanged();
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showShort("选中的应用不能超过" + MAX_SELECTED_APP_BUTTONS_COUNT +"个");
            }

            return false;
        });

        // Runs when the chosen grid removes a button. This listener does not touch
        // selectedAppButtons itself; it clears the selected flag on the first pool entry with the
        // same id, group headers included, so the pool shows it as available again, then resizes
        // using whatever size the list has now.
        selectedAppButtonAdapter.setOnAppButtonRemoveListener(appButton -> {
            try {
                if (null != appButton && !TextUtils.isEmpty(appButton.getId())) {
                    // 取消功能块区域中对应按钮的选中状态
                    for (int i = 0; i < allAppButtons.size(); i++) {
                        AppButton button = allAppButtons.get(i);
                        if (null != button && !TextUtils.isEmpty(button.getId())) {
                            if (appButton.getId().equals(button.getId())) {
                                button.setSelected(false);
                                break;
                            }
                        }
                    }
                    selectedAppButtonAdapter.notifyDataSetChanged();
                    appButtonPoolAdapter.notifyDataSetChanged();
                }

                resetEditHeight(selectedAppButtons.size());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // One click handler serves both grids; it reads the AppButton from the clicked view's tag,
        // not from the position.
        appButtonPoolAdapter.setOnAppButtonClickListener(onAppButtonClickListener);
        selectedAppButtonAdapter.setOnAppButtonClickListener(onAppButtonClickListener);

        // Keeps the tab strip in step with the pool while it scrolls, and finishes the alignment
        // of tab-driven smooth scrolls.
        allAppButtonsRLV.addOnScrollListener(onScrollListener);
    }

    @Override
    protected void setScreenManager() {
        isStatusBar = false;
        isFullScreen = false;
        isScreenPortrait = true;
    }

    @Override
    protected void doBarLeft() {
        // isUpdateSelectedAppButtons is set only by saveSelectedAppButtons, so the caller gets
        // RESULT_OK only when the chosen list was saved at least once on this screen, whether or
        // not its content changed.
        if (isUpdateSelectedAppButtons) {
            // 当“我的菜单”中有改变时，设置返回结果
            setResult(Activity.RESULT_OK);
        }

        super.doBarLeft();
    }

    @Override
    protected void doBarRightTwo() {
        super.doBarRightTwo();

        // The mode is read back from the header text rather than from IS_EDIT_MODEL; if the text
        // matches neither literal, neither branch runs and only the two grids are redrawn.
        String editOrSave = headerRightSecondTV.getText().toString();
        if (MODEL_EDIT.equals(editOrSave)) {
            headerRightSecondTV.setText(MODEL_SAVE);
            IS_EDIT_MODEL = true;
            myMenuNoteTV.setVisibility(View.VISIBLE);
            // Dragging in the chosen grid is allowed only in edit mode.
            selectedAppButtonAdapter.setCanMove(true);
        } else if (MODEL_SAVE.equals(editOrSave)) {
            headerRightSecondTV.setText(MODEL_EDIT);
            IS_EDIT_MODEL = false;
            myMenuNoteTV.setVisibility(View.GONE);
            selectedAppButtonAdapter.setCanMove(false);
            // Dragging may have moved the more entry away from the end; it is put back last before
            // saving so the stored order keeps it last, which the pool listener's insert at
            // size()-1 relies on.
            moveMoreAppButtonToLast();
            saveSelectedAppButtons();
        }
        selectedAppButtonAdapter.notifyDataSetChanged();
        appButtonPoolAdapter.notifyDataSetChanged();
    }

    // 监听Android的返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Runs for every key code, not only the back key, so any key press after a save sets
        // RESULT_OK before the base class handles the key.
        if (isUpdateSelectedAppButtons) {
            // 当“我的菜单”中有改变时，设置返回结果
            setResult(Activity.RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }

    /* 取得模块的信息 */
    private void loadAppButtons() {
        // Starts as empty so a cache read that throws is treated the same as no cached list; in
        // both cases selectedAppButtons stays the empty list it was created with.
        String localAppButtonDataStr = "";
        try {
            localAppButtonDataStr = CacheUtil.getString(this, SharedPreferencesConstants.KEY.HOME_APP_BUTTONS, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(localAppButtonDataStr)) {
            Gson gson = new Gson();
            Type appButtonListType = new TypeToken<List<AppButton>>(){}.getType();
            // Replaces the list object. The stored JSON comes from saveSelectedAppButtons, written
            // with fastjson and read here with Gson, so both must agree on AppButton's field
            // names.
            selectedAppButtons = gson.fromJson(localAppButtonDataStr, appButtonListType);
        }

        // 分组功能块定义，分组的 appButtons 为其下的子功能块
        Gson gson = new Gson();
        Type appButtonListType = new TypeToken<List<AppButton>>(){}.getType();
        // The group definitions are flattened into allAppButtons as each group followed by its
        // children. For example, group A with 3 children and then group B with 2 gives A, a1, a2,
        // a3, B, b1, b2 at positions 0 to 6, with B's header at 4. If the definitions parse to an
        // empty or null list, allAppButtons stays empty and no entry is marked selected.
        predefinedAppButtons = gson.fromJson(AppButtonConstants.ALL_APP_BUTTONS, appButtonListType);
        if (CollectionUtils.isNotEmpty(predefinedAppButtons)) {
            // Cleared so a repeated call doesn't append a second copy.
            allAppButtons.clear();
            for (AppButton groupAppButton : predefinedAppButtons) {
                allAppButtons.add(groupAppButton);
                if (CollectionUtils.isNotEmpty(groupAppButton.getAppButtons())) {
                    allAppButtons.addAll(groupAppButton.getAppButtons());
                }
            }

            // 在末尾补充占位功能块
            for (int i = 0; i < 8; i++) {
                // Eight fillers share the id "-1" and differ only by index in image and name
                // ("-0"/"filler0" up to "-7"/"filler7"); having no children, each takes one cell
                // in the grid.
                AppButton fillBtn = new AppButton();
                fillBtn.setId("-1");
                fillBtn.setImage("-" + i);
                fillBtn.setName("filler" + i);
                allAppButtons.add(fillBtn);
            }

            // Must follow the flattening, because selection is marked on the pool entries.
            initSelectedAppButtons();
        }
    }

    private void initAdapter() {
        // 用户选中的功能块
        selectedAppButtonAdapter = new SelectedAppButtonAdapter(selectedAppButtons);
        // Five columns; resetEditHeight sizes this grid from the same column count.
        selectedAppButtonsRLV.setLayoutManager(new GridLayoutManager(this, SELECTED_APP_BUTTONS_COLUMN_COUNT));
        selectedAppButtonsRLV.setAdapter(selectedAppButtonAdapter);
        selectedAppButtonsRLV.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(5)));
        // Drags in the chosen grid are handled through the adapter passed to this callback.
        AppButtonTouchCallback appButtonTouchCallback = new AppButtonTouchCallback(selectedAppButtonAdapter);
        // 将拖拽事件的处理回调传递给帮助类
        AppButtonTouchHelper appButtonTouchHelper = new AppButtonTouchHelper(appButtonTouchCallback);
        // 将帮助和recyclerView进行绑定
        appButtonTouchHelper.attachToRecyclerView(selectedAppButtonsRLV);

        // 功能块区域
        gridManager = new GridLayoutManager(this, APP_CENTER_APP_BUTTONS_COLUMN_COUNT);
        // Any entry with children is a group header and spans all 4 columns, giving it its own
        // row; every other entry takes one cell. For example, a group with 6 children lays out as
        // a header row, then a row of 4 and a row of 2.
        gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions are looked up in allAppButtons, so this is only valid while the pool
                // adapter shows that same list.
                AppButton appButton = allAppButtons.get(position);
                if (appButton != null && CollectionUtils.isNotEmpty(appButton.getAppButtons())) {
                    return APP_CENTER_APP_BUTTONS_COLUMN_COUNT;
                }
                return 1;
            }
        });
        appButtonPoolAdapter = new AppButtonPoolAdapter(allAppButtons);
        allAppButtonsRLV.setLayoutManager(gridManager);
        allAppButtonsRLV.setAdapter(appButtonPoolAdapter);
        allAppButtonsRLV.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(5)));

        // Each pool cell is a quarter of the app screen width, for example 270 px on a 1080 px
        // screen, and the chosen grid reuses that as its row height. It must be set before the
        // first resetEditHeight call; otherwise a height of 0 would be applied and not redone
        // until the row count changes.
        appButtonWidth = ScreenUtils.getAppScreenWidth() / APP_CENTER_APP_BUTTONS_COLUMN_COUNT;
        resetEditHeight(selectedAppButtons.size());
        // Runs last, after the pool adapter is attached, because each tab stores a position in
        // allAppButtons.
        initAppButtonGroupTab();
    }

    private void initAppButtonGroupTab() {
        // Builds one radio tab per group that has children, in definition order. scrollTab
        // receives the same names in the same order, so an index in scrollTab is also the child
        // index in tabRG.
        List<AppButton> appButtonGroups = this.predefinedAppButtons;
        if (CollectionUtils.isEmpty(appButtonGroups)) {
            return;
        }

        // currentTab is taken from the first definition even if that group has no children and so
        // gets no tab.
        currentTab = appButtonGroups.get(0).getName();

        int leftRightPadding = SizeUtils.dp2px(10);
        int appButtonGroupCount = appButtonGroups.size();
        try {
            for (int i = 0; i < appButtonGroupCount; i++) {
                AppButton appButtonGroup = appButtonGroups.get(i);
                if (CollectionUtils.isEmpty(appButtonGroup.getAppButtons())) {
                    continue;
                }
                scrollTab.add(appButtonGroup.getName());

                RadioButton rb = new RadioButton(this);
                rb.setPadding(leftRightPadding, 0, leftRightPadding, 0);
                rb.setButtonDrawable(null);
                rb.setGravity(Gravity.CENTER);
                rb.setText(appButtonGroup.getName());
                rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                try {
                    rb.setTextColor(getResources().getColorStateList(R.color.bg_block_text));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The tag is the position of the group's header in allAppButtons, found by id, for
                // example 4 for group B in the flattening example; onCheckedChangeListener scrolls
                // the pool to it. Without a match the tag stays null.
                for (int positionIndex = 0; positionIndex < allAppButtons.size(); positionIndex++) {
                    AppButton app = allAppButtons.get(positionIndex);
                    if (app.getId().equals(appButtonGroup.getId())) {
                        rb.setTag(positionIndex);
                        break;
                    }
                }
                Drawable drawableBottom = getResources().getDrawable(R.drawable.bg_block_tab);
                rb.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawableBottom);
                // The listener is attached before the first tab is checked below, so that check
                // goes through it; because currentTab already holds the first group's name, it
                // causes no scroll when that group has children.
                rb.setOnCheckedChangeListener(onCheckedChangeListener);
                this.tabRG.addView(rb);
            }
            // With no tabs, getChildAt(0) is null and the exception is caught below.
            RadioButton radioButton = (RadioButton) this.tabRG.getChildAt(0);
            radioButton.setChecked(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For each chosen entry, only the first pool entry with the same id is marked; an id with no
     * match in the pool marks nothing.
     */
    private void initSelectedAppButtons() {
        for (AppButton selectedAppButton : selectedAppButtons) {
            for (AppButton appButton : allAppButtons) {
                if (appButton.getId().equals(selectedAppButton.getId())) {
                    appButton.setSelected(true);
                    break;
                }
            }
        }
    }

    /**
     * 将 “更多” 移到最后面
     */
    private void moveMoreAppButtonToLast() {
        // Moves the first entry whose id equals AppButtonConstants.ID.MORE to the end; if none is
        // found, the order is left as is.
        if (CollectionUtils.isNotEmpty(selectedAppButtons)) {
            AppButton appButton = IterableUtils.find(selectedAppButtons, item -> AppButtonConstants.ID.MORE.equals(item.getId()));
            if (appButton != null) {
                selectedAppButtons.remove(appButton);
                selectedAppButtons.add(appButton);
            }
        }
    }

    private void saveSelectedAppButtons() {
        // The flag is set before writing, so leaving the screen reports RESULT_OK even when the
        // list is unchanged.
        isUpdateSelectedAppButtons = true;
        CacheUtil.putString(this, SharedPreferencesConstants.KEY.HOME_APP_BUTTONS, JSON.toJSONString(selectedAppButtons));
    }


    //============================================== 滑动tab切换相关变量  Start ==============================================//

    private List<String> scrollTab = new ArrayList<>();
    // 每个分组tab的宽度
    private int tabWidth = 0;
    // 当前显示的tab名称
    private String currentTab;
    // 标识列表是否正在被拖拽
    private boolean isDrag = false;
    // 功能块宽度，用于计算已选区域的高度
    private int appButtonWidth = 0;
    /**
     * Row count last applied to the chosen grid's height. Starting at 0 makes the first
     * resetEditHeight call always apply, since it computes at least 1.
     */
    private int lastRow = 0;

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            try {
                // isMove is set by moveToPosition when it starts a smooth scroll to a target below
                // the visible range. Smooth scrolling stops once the target is visible, so when
                // the scroll goes idle the list is scrolled by the target's top to bring it to the
                // top edge.
                if (isMove && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isMove = false;
                    View selectViewChild = gridManager.findViewByPosition(scrollPosition);
                    if (selectViewChild != null) {
                        recyclerView.scrollBy(0, selectViewChild.getTop());
                    }
                }
                // Any scroll-state change turns on tab syncing in onScrolled, and nothing here
                // turns it off again; scrolls before the first state change don't move the tabs.
                isDrag = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            if (isDrag) {
                int firstVisibleItemPosition = gridManager.findFirstVisibleItemPosition();
                // Skipped when the first visible position is 0 or NO_POSITION (-1).
                if (firstVisibleItemPosition > 0 ) {
                    // scrollTab measures the distance from currentTab, so the target is kept apart.
                    String targetTab = currentTab;
                    // The last header at or before the first visible position wins. For example,
                    // with headers at 0 and 4, a first visible position of 5 picks the group at 4,
                    // and 3 picks the group at 0.
                    for (int positionIndex = 0; positionIndex < firstVisibleItemPosition + 1; positionIndex++) {
                        AppButton appButton = allAppButtons.get(positionIndex);
                        if (CollectionUtils.isNotEmpty(appButton.getAppButtons())) {
                            targetTab = allAppButtons.get(positionIndex).getName();
                        }
                    }

                    // Called on every scroll callback; scrollTab works out how far to move the
                    // strip, which is zero while the group doesn't change.
                    scrollTab(targetTab);
                }
            }
        }
    };
    //============================================== 滑动tab切换相关变量    End ==============================================//


    //============================================== 点击tab切换相关变量  Start ==============================================//
    private boolean isMove = false;
    // 目标项记录
    private int scrollPosition = 0;

    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            try {
                // Fires for the tab being unchecked as well; only a newly checked tab with a
                // different group name acts. A tab without a position tag fails the cast to int,
                // and the exception is caught below.
                int tagPosition = (int) buttonView.getTag(); // 分组的RadioButton在所有item中的位置
                String groupName = buttonView.getText().toString(); // 分组的名称
                if (!currentTab.equals(groupName) && isChecked) {
                    // 辅助currentTab在滚动时的变量
                    currentTab = groupName;
                    // 滑动到指定的position
                    moveToPosition(tagPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    //============================================== 点击tab切换相关变量    End ==============================================//

    // appButton点击事件
    private OnAppButtonClickListener onAppButtonClickListener = new OnAppButtonClickListener() {
        @Override
        public void onButtonClick(View view, int position) {
            // Ignored in edit mode so a tap doesn't navigate away while the grids are being
            // arranged.
            if (IS_EDIT_MODEL) { // 编辑模式，应用按钮不响应事件
                return;
            }
            Object tag = view.getTag();
            if (tag instanceof AppButton) {
                AppButton appButton = (AppButton) tag;
                // Buttons needing authorization start only when logged in and verifySession
                // reports true. A false result does nothing, while a failure or being logged out
                // shows the same toast.
                if (appButton.isAuthorizationRequired()) {
                    if (accountService.isLogin()) {
                        accountService.verifySession(new ServiceObserver<Boolean>() {
                            @Override
                            public void onSuccess(Context context, Boolean data) {
                                if (data) {
                                    startApp(appButton);
                                }
                            }

                            @Override
                            public void onFailed(Context context, String errorMessage) {
                                ToastUtils.showLong("您未登录或登录信息已过期，请登录后使用。");
                            }
                        });
                    } else {
                        ToastUtils.showLong("您未登录或登录信息已过期，请登录后使用。");
                    }
                } else {
                    startApp(appButton);
                }
            }
        }
    };

    /**
     * 滚动tab
     */
    private void scrollTab(String targetGroup) {
        try {
            // offsetCount is the number of tabs between the current and target group. For example,
            // current at index 1 and target at 3 give offsetCount -2 and targetOffset of 2 tab
            // widths, scrolling the strip right by two tabs; the same group gives 0. currentTab is
            // updated before the move so the next call measures from here.
            int offsetCount = scrollTab.indexOf(currentTab) - scrollTab.indexOf(targetGroup);
            currentTab = targetGroup;
            int targetPosition = scrollTab.indexOf(targetGroup);
            if (targetPosition != -1) {
                int targetOffset = -offsetCount * getTabWidth();
                // 选中目标tab时不触发onCheckedChangeListener
                RadioButton rb = (RadioButton) tabRG.getChildAt(targetPosition);
                // Detaching the listener keeps this programmatic check from calling moveToPosition
                // and scrolling the pool while the pool itself is driving the tabs.
                rb.setOnCheckedChangeListener(null);
                rb.setChecked(true);
                rb.setOnCheckedChangeListener(onCheckedChangeListener);
                // The strip is scrolled through selectedAppButtonsGroupHSV, the scroll view bound
                // in bindView.
                selectedAppButtonsGroupHSV.scrollBy(targetOffset, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 滚动指定的position到顶端
     */
    private void moveToPosition(int position) {
        // NO_POSITION means no items are laid out, and then nothing is scrolled.
        int firstItem = gridManager.findFirstVisibleItemPosition();
        // firstItem and lastItem give the visible range of the pool; the three branches handle a
        // target above, below or inside it.
        int lastItem = gridManager.findLastVisibleItemPosition();
        if (firstItem == RecyclerView.NO_POSITION || lastItem == RecyclerView.NO_POSITION) {
            return;
        }

        if (position <= firstItem) {  // 滑动到的位置在显示范围内之前
            // A target at or above the first visible item is reached with an immediate jump.
            gridManager.scrollToPosition(position);
        } else if (position >= lastItem) { // 滑动到的位置在显示范围内之后
            // A target at or below the last visible item is reached by a smooth scroll; isMove and
            // scrollPosition let onScrollStateChanged finish the alignment once the scroll stops.
            isMove = true;
            scrollPosition = position;
            // 真正滚动
            gridManager.smoothScrollToPosition(allAppButtonsRLV, null, position);
        } else {
            // 滑动到的位置已经显示在范围内
            int movePosition = position - gridManager.findFirstVisibleItemPosition();
            // The target is already visible, so scrolling by its top moves it to the top edge.
            // movePosition is positive here, since position > firstItem.
            if (movePosition > 0 && movePosition < allAppButtons.size()) {
                View childView = gridManager.findViewByPosition(position);
                if (childView != null) {
                    int top = childView.getTop();
                    allAppButtonsRLV.scrollBy(0, top);
                }
            }
        }
    }

    /**
     * Sets the chosen grid to ceil(count / 5) rows, each appButtonWidth high, with at least one
     * row. For example, 7 entries give 7/5 = 1 plus 1 for the remainder 2, so 2 rows, 540 px at
     * 270 px per row, and 10 entries give exactly 2 rows. Layout params are only changed when the
     * row count differs from lastRow.
     */
    private void resetEditHeight(int selectedAppButtonCount) {
        if (selectedAppButtonCount == 0) { // 没有数据时保持只有一行
            selectedAppButtonCount = 1;
        }
        //根据数据条目，设置已选区域recyclerView的高度
        int row = selectedAppButtonCount / SELECTED_APP_BUTTONS_COLUMN_COUNT +
                (selectedAppButtonCount % SELECTED_APP_BUTTONS_COLUMN_COUNT > 0 ? 1 : 0);
        if (row <= 0) {
            row = 1;
        }

        if (lastRow != row) {
            lastRow = row;
            try {
                ViewGroup.LayoutParams layoutParams = selectedAppButtonsRLV.getLayoutParams();
                layoutParams.height = appButtonWidth * row;
                selectedAppButtonsRLV.setLayoutParams(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** “我的菜单”是否已保存过修改，为true时返回前设置返回结果 */
    private boolean isUpdateSelectedAppButtons = false;

    /**
     * Each tab gets an equal share of the strip's width, cached on the first non-zero result.
     * While the group is not laid out its width is 0, so the value is recomputed on later calls.
     */
    private int getTabWidth() {
        if (tabWidth == 0 && tabRG != null && tabRG.getChildCount() != 0) {
            tabWidth = (tabRG.getWidth() / tabRG.getChildCount());
        }
        return tabWidth;
    }

    /**
     * Dispatches on uiType. "native" navigates to uiPath, passing params.page for "/ui/main/main"
     * and sending "/ui/report/new" through the report checks; "web" navigates to uiPath with
     * params.url as "url"; any other uiType does nothing.
     */
    private void startApp(AppButton appButton) {
        String uiType = appButton.getUiType();
        if (StringUtils.equals(uiType, "native")) {
            String uiPath = appButton.getUiPath();
            if (StringUtils.equals(uiPath, "/ui/main/main")) {
                ARouter.getInstance()
                        .build(appButton.getUiPath())
                        .withInt("page", appButton.getParams().getPage())
                        .navigation();
            } else if (StringUtils.equals(uiPath, "/ui/report/new")) {
                newReport();
            } else{
                ARouter.getInstance()
                        .build(appButton.getUiPath())
                        .navigation();
            }
        } else if (StringUtils.equals(uiType, "web")) {
            AppButtonParam params = appButton.getParams();
            ARouter.getInstance()
                    .build(appButton.getUiPath())
                    .withString("url", params.getUrl())
                    .navigation();
        }
    }

    /**
     * Null until the ARouter injection in initView fills them.
     */
    IAccountService accountService;
    IReportService reportService;
    ICreditService creditService;

    /**
     * 新增申报流程如下：
     *      1. 首先判断船舶是否被暂停。如果被暂停，终止本次过闸申报；
     *      2. 判断船舶信用等级的申报准入权限。如果准入权限为拒绝，终止本次过闸申报；
     *      3. 判断是否有未完成的申报。如果有，提示"您有未完成的过闸申报，请勿重复申报。"并终止；
     *      4. 如果以上1、2、3步验证都通过后，进入填写申报页面。
     * */
    private void newReport() {
        // Each check below runs in the success callback of the previous one, so the steps run
        // strictly in order; an onFailed at any step shows the error text and ends the flow.
        if (accountService.isLogin()) {
            checkShipBlockStatus();
        } else {
            ToastUtils.showLong("您未登录或登录信息已过期，请登录后使用。");
        }
    }

    private void checkShipBlockStatus() {
        accountService.isBlockedShip(new ServiceObserver<ShipBlockedInfoVO>() {
            @Override
            public void onSuccess(Context context, ShipBlockedInfoVO blockedInfoVO) {
                // A null result counts as not blocked. A missing expiry time leaves an empty gap
                // in the message; otherwise the time is formatted as yyyy/MM/dd HH:mm:ss.
                if (blockedInfoVO != null && blockedInfoVO.getIsBlockedShip()) {
                    String message = String.format("当前船舶已被暂停使用过闸服务，将于 %s 后恢复正常过闸服务，本次过闸申报已终止。", blockedInfoVO.getExpiredTime() == null ? "" : TimeUtils.date2String(blockedInfoVO.getExpiredTime(), "yyyy/MM/dd HH:mm:ss"));
                    alertDialogUtils.alert(message);
                } else {
                    checkShipCreditLevelStatus();
                }
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                ToastUtils.showLong(errorMessage);
            }
        });
    }

    private void checkShipCreditLevelStatus() {
        creditService.getShipCreditInfo(new ServiceObserver<ShipCreditInfoVO>() {
            @Override
            public void onSuccess(Context context, ShipCreditInfoVO shipCreditInfoVO) {
                // Only an explicit 0 for the report permission stops here; a null result or null
                // flag lets the flow continue.
                if (shipCreditInfoVO != null
                        && shipCreditInfoVO.getIsAppReportEnabled() != null
                        && shipCreditInfoVO.getIsAppReportEnabled().shortValue() == 0) {
                    String message = String.format("当前船舶信用等级为 “%s”，该等级不享受过闸远程申报、登记、缴费服务，请上岸进行人工审核登记。", shipCreditInfoVO.getCreditLevelShortName());
                    alertDialogUtils.alert(message);
                } else {
                    checkShipHasUnfinishedReport();
                }
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                ToastUtils.showLong(errorMessage);
            }
        });
    }

    private void checkShipHasUnfinishedReport() {
        reportService.hasUnfinishedReport(new ServiceObserver<Boolean>() {
            @Override
            public void onSuccess(Context context, Boolean hasUnfinishedReport) {
                if (hasUnfinishedReport) {
                    alertDialogUtils.alert("您有未完成的过闸申报，请勿重复申报。");
                } else {
                    doReport();
                }
            }

            @Override
            public void onFailed(Context context, String errorMessage) {
                ToastUtils.showLong(errorMessage);
            }
        });
    }

    private void doReport() {
        AccountInfoBean accountInfo = accountService.loadLoginAccount();
        // Accounts flagged as flotilla file the report on a web page opened through
        // "/ui/web/common", and all others open the native form. ARouter is called directly rather
        // than through startApp, so reaching "/ui/report/new" here doesn't restart the checks.
        if (ServiceConstants.AccountShipClassFlag.FLOTILLA.equals(accountInfo.getIsFlotilla())) {
            // 船队账号通过网页申报
            ARouter
                    .getInstance()
                    .build("/ui/web/common")
                    .withString("url", ReportPaths.NEW_FLOTILLA_REPORT_PAGE)
                    .navigation();
        } else {
            ARouter
                    .getInstance()
                    .build("/ui/report/new")
                    .navigation();
        }
    }

}

/*
 * Shows the user's schedule sort number and waiting count, plus a scrolling list of scheduled
 * ships built from the schedule service's sorting result. Fetches run only while the account
 * service reports a login. Resume, the data hooks, the toolbar refresh and scrolling near the
 * bottom all call refreshScheduleShipList. That method shows a mask, clears or extends the shared
 * item list, and pushes it to the adapter. bindView must run before clicks can arrive, and
 * initView before any fetch can run.
 */
package com.dorsarel.wanhangtong.app.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.belreto.wht.web.api.result.schd.GetScheduleSortingResult;
import cn.com.belreto.wht.web.api.vo.schd.ScheduleItemSortingVO;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsarel.wanhangtong.app.ui.BaseFragment;
import com.dorsarel.wanhangtong.app.ui.component.scheduleshiplist.OnScheduleShipListItemClickListener;
import com.dorsarel.wanhangtong.app.ui.component.scheduleshiplist.ScheduleShipListItem;
import com.dorsarel.wanhangtong.app.ui.component.scheduleshiplist.ScheduleShipListItemAdapter;
import com.dorsarel.wanhangtong.app.ui.main.MainActivity;
import com.dorsarel.wanhangtong.core.service.ServiceObserver;
import com.dorsarel.wanhangtong.core.service.account.IAccountService;
import com.dorsarel.wanhangtong.core.service.schedule.IScheduleService;
import com.dorsarel.wanhangtong.databinding.FragmentMainScheduleBinding;
import com.dorsarel.wanhangtong.utils.AlertDialogUtils;
import com.dorsarel.wanhangtong.utils.MaskDialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ScheduleFragment extends BaseFragment {
    public final static String TAG = "com.dorsarel.wanhangtong.app.ui.main.fragment.ScheduleFragment";

    private FragmentMainScheduleBinding binding;

    @Autowired
    IAccountService accountService;

    @Autowired
    IScheduleService scheduleService;

    private Context mContext;

    private AlertDialogUtils alertDialogUtils;
    private MaskDialogUtils maskDialogUtils;

    private MainActivity activity;

    TextView refreshTV;
    ConstraintLayout myScheduleInfoCL;
    TextView mySortNumberTV;
    TextView myWaitingNumberTV;
    RecyclerView scheduleShipListRLV;
    TextView loadMoreTV;
    Button preschedulePlanBTN;

    private ScheduleShipListItemAdapter scheduleShipListItemAdapter;
    private LinearLayoutManager scheduleShipListItemLinearLayoutManager;
    /**
     * Decides whether scrolling near the bottom starts another fetch and whether the load-more
     * label shows; it is recomputed only after a success that carries a sorting list.
     */
    private boolean hasNextPage = true;
    /**
     * Starts at 1 and goes up by one for each fetch started from scrolling; the success handler
     * clears the list only while it is still 1.
     */
    private int currentPage = 1;
    private int totalPage = 0;
    private int rowsPerPage = 5;
    /**
     * The adapter receives this same list instance, so the success handler changes it in place
     * before handing it back.
     */
    private List<ScheduleShipListItem> scheduleShipListItems = new ArrayList<>();

    public ScheduleFragment() {

        // Fills accountService and scheduleService at construction, so they are set before any
        // lifecycle callback uses them.
        ARouter.getInstance().inject(this);
    }

    public static ScheduleFragment newInstance() {
        ScheduleFragment fragment = new ScheduleFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (MainActivity) getActivity();
    }

    @Override
    protected View getBindingView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentMainScheduleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void bindView() {
        refreshTV = binding.toolbar.tvReportRefresh;
        myScheduleInfoCL = binding.clScheduleInfoMy;
        mySortNumberTV = binding.tvScheduleInfoMySortNumberValue;
        myWaitingNumberTV = binding.tvScheduleInfoMyWaitingNumberValue;
        scheduleShipListRLV = binding.rlvScheduleInfo;
        loadMoreTV = binding.tvLoadMore;
        preschedulePlanBTN = binding.btnPreschedulePlan;

        refreshTV.setOnClickListener(this);
        preschedulePlanBTN.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        mContext = getContext();

        // refreshScheduleShipList does nothing while maskDialogUtils is null, so no fetch can run
        // before these helpers are built here.
        alertDialogUtils = new AlertDialogUtils.Builder().context(mContext).build();
        maskDialogUtils = new MaskDialogUtils.Builder().context(mContext).build();

        initScheduleShipListItemsView();
    }

    @Override
    public void onRefreshData() {
        if (accountService.isLogin()) {
            refreshScheduleShipList();
        }
    }

    private void initScheduleShipListItemsView() {
        scheduleShipListItemLinearLayoutManager = new LinearLayoutManager(mContext);
        scheduleShipListRLV.setLayoutManager(scheduleShipListItemLinearLayoutManager);
        scheduleShipListItemAdapter = new ScheduleShipListItemAdapter(mContext, scheduleShipListItems);
        scheduleShipListRLV.setAdapter(scheduleShipListItemAdapter);
        scheduleShipListRLV.setItemAnimator(new DefaultItemAnimator());

        scheduleShipListItemAdapter.setOnScheduleShipListItemClickListener(new OnScheduleShipListItemClickListener() {
            @Override
            public void onScoreExchangeClick(View view, int position) {
                ScheduleShipListItem item = scheduleShipListItemAdapter.getItem(position);

                if (item != null && item.getSkipNumber() != null) {
                    // The second number is the sort number minus the skip: with sort number 12 and
                    // skip 3, the message shows 3 and 9.
                    alertDialogUtils.alert(String.format(Locale.getDefault(), "信用积分兑换前跳 %d 个调度号，实际按调度号 %d 排序",
                            item.getSkipNumber(), item.getSortNumber() - item.getSkipNumber()));
                }
            }

            @Override
            public void onDelayPasslockClick(View view, int position) {
                ScheduleShipListItem item = scheduleShipListItemAdapter.getItem(position);
                // Both delay time and expired time must be set before the dialog opens, even
                // though only the expired time is shown.
                if (item != null && item.getDelayTime() != null && item.getExpiredTime() != null) {
                    alertDialogUtils.alert(String.format(Locale.getDefault(), "船舶延迟过闸管控失效时间：%s",
                            TimeUtils.date2String(item.getExpiredTime())));
                }
            }
        });

        scheduleShipListRLV.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The label changes only once scrolling has stopped with the list unable to scroll
                // further down; it then shows or hides according to hasNextPage.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!recyclerView.canScrollVertically(1)) {
                        if (hasNextPage) {
                            loadMoreTV.setVisibility(View.VISIBLE);
                        }
                        else {
                            loadMoreTV.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int lastIndex = scheduleShipListItemLinearLayoutManager.findLastVisibleItemPosition();
                int itemCount = scheduleShipListItemLinearLayoutManager.getItemCount();
                // Fires when the last visible position is within the final two items while moving
                // down. With 10 items, that means position 8 or 9. Each such scroll event raises
                // the page and starts another fetch while hasNextPage holds.
                if (lastIndex >= itemCount - 2 && dy > 0) {
                    if (hasNextPage) {
                        currentPage += 1;
                        refreshScheduleShipList();
                    }
                }
            }
        });
    }

    private void refreshScheduleShipList() {
        // The mask stays up until onCompleted hides it.
        if (maskDialogUtils != null) {
            maskDialogUtils.showMask();

            scheduleService.getScheduleSortingInfo(new ServiceObserver<GetScheduleSortingResult>() {
                @Override
                public void onFailed(Context context, String error) {
                    // Failures are reported only while the host activity's current item is 1;
                    // otherwise only the mask is removed.
                    if (activity != null && activity.getCurrentItem() == 1) {
                        ToastUtils.showShort(String.format("待闸信息获取失败：%s", error));
                    }
                }

                @Override
                public void onCompleted(Context context) {
                    maskDialogUtils.hideMask();
                }

                @Override
                public void onSuccess(Context context, GetScheduleSortingResult result) {
                    if (currentPage == 1) {
                        scheduleShipListItems.clear();
                    }

                    // Before new rows are added, the adapter is told there is no highlighted
                    // schedule item and no flotilla ids, and it redraws. If the result or its
                    // sorting list is null, these stay cleared.
                    scheduleShipListItemAdapter.setItems(scheduleShipListItems);
                    scheduleShipListItemAdapter.setScheduleItemId(null);
                    scheduleShipListItemAdapter.setFlotillaPasslockOrderIds(null);
                    scheduleShipListItemAdapter.notifyDataSetChanged();

                    if (result != null) {
                        // Updates the header from the user's own item, or resets it to zeros when
                        // that item is null.
                        refreshMyScheduleInfo(result.getScheduleItem());

                        if (result.getSortingList() != null) {
                            for (ScheduleItemSortingVO item : result.getSortingList()) {
                                // skip schedule items that are already in the list
                                if (!CollectionUtils.exists(scheduleShipListItems, listedItem -> Objects.equals(listedItem.getScheduleItemId(), item.getId()))) {
                                    ScheduleShipListItem newItem = new ScheduleShipListItem();
                                    newItem.setIndex(item.getSortIndex());
                                    newItem.setScheduleItemId(item.getId());
                                    newItem.setPasslockOrderId(item.getPasslockOrderId());
                                    newItem.setShipId(item.getShipId());
                                    newItem.setShipName(item.getShipName());
                                    newItem.setSortNumber(item.getScheduleNumer());
                                    newItem.setCreditLevelShortName(item.getCreditLevelShortName());
                                    newItem.setDelayTime(item.getDelayTime());
                                    newItem.setExpiredTime(item.getExpiredTime());
                                    newItem.setSkipNumber(item.getSkipNumber());
                                    scheduleShipListItems.add(newItem);
                                }
                            }

                            // Example: on page 1 the list is cleared, and a sorting list of 5
                            // distinct ids then gives 5 rows. Since 5 >= 5, hasNextPage becomes
                            // false.
                            hasNextPage = scheduleShipListItems.size() >= result.getSortingList().size() ? false : true;

                            scheduleShipListItemAdapter.setItems(scheduleShipListItems);
                            // The highlight is restored only when the result names the user's own
                            // schedule item.
                            if (result.getScheduleItem() != null) {
                                scheduleShipListItemAdapter.setScheduleItemId(result.getScheduleItem().getId());
                                scheduleShipListItemAdapter.setFlotillaPasslockOrderIds(result.getScheduleItem().getFlotillaPasslockOrderIds());
                            }
                            scheduleShipListItemAdapter.notifyDataSetChanged();
                        }
                        else {
                            if (activity != null && activity.getCurrentItem() == 1) {
                                ToastUtils.showShort("当前没有您的待闸信息");
                            }
                        }
                    }
                    else {
                        if (activity != null && activity.getCurrentItem() == 1) {
                            alertDialogUtils.alert("未获取到您的船舶待闸信息");
                        }
                    }
                }
            });
        }
    }

    private void refreshMyScheduleInfo(ScheduleItemSortingVO item) {
        if (item != null) {
            mySortNumberTV.setText(String.valueOf(item.getScheduleNumer()));
            // The waiting count is the sort index minus one, so an index of 3 shows 2. An index of
            // 0 or below is shown unchanged.
            int index = item.getSortIndex();
            if (index > 0) {
                index -= 1;
            }
            myWaitingNumberTV.setText(String.valueOf(index));
        }
        else {
            // With no own schedule item, both header values read 0.
            mySortNumberTV.setText("0");
            myWaitingNumberTV.setText("0");
        }
    }

    @Override
    protected void initData() {
        // A fetch is started only while the account service reports a login; otherwise the list
        // keeps its current contents.
        if (accountService.isLogin()) {
            refreshScheduleShipList();
        }
    }

    @Override
    public void refreshData() {
        if (accountService.isLogin()) {
            refreshScheduleShipList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume starts a fetch when logged in, so the list is reloaded each time the
        // fragment comes back.
        refreshData();
    }

    @Override
    public void onClick(View view) {
        if (view.equals(refreshTV)) {
            refreshData();
        }
        else if (view.equals(preschedulePlanBTN)) {
            // Opens the shared web route and passes the plan page path as the url extra.
            ARouter.getInstance()
                    .build("/ui/web/common")
                    .withString("url", "prescheduleplan/page/main/")
                    .navigation();
        }
    }
}

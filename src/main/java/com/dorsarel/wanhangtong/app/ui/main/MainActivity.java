package com.dorsarel.wanhangtong.app.ui.main;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dorsarel.wanhangtong.R;
import com.dorsarel.wanhangtong.app.ui.BaseActivity;
import com.dorsarel.wanhangtong.app.ui.BaseFragment;
import com.dorsarel.wanhangtong.app.ui.main.fragment.HomeFragment;
import com.dorsarel.wanhangtong.app.ui.main.fragment.MyFragment;
import com.dorsarel.wanhangtong.app.ui.main.fragment.PublicInformationFragment;
import com.dorsarel.wanhangtong.app.ui.main.fragment.ReportFragment;
import com.dorsarel.wanhangtong.app.ui.main.fragment.ScheduleFragment;
import com.dorsarel.wanhangtong.constant.ActivityRequestCode;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * 主界面：底部标签切换五个页面，依次为首页、待闸信息、过闸申报、公共信息、我的。
 * 打开时的 int 参数 page 指定显示的页面（singleTask，再次打开时在 onNewIntent 中切换）。
 */
@Route(path = "/ui/main/main")
public class MainActivity extends BaseActivity {

    public static final String TAG = MainActivity.class.getName();

    ViewPager mainViewPager;
    PageNavigationView mainTab;

    private NavigationController navigationController;

    private HomeFragment homeFragment;
    private final List<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected View getBindingView() {
        return getLayoutInflater().inflate(R.layout.activity_main, null);
    }

    @Override
    protected void bindView() {
        // The binding reads the decor view, so the content view is already set here.
        new MainActivity_ViewBinding(this);
    }

    @Override
    protected void initView() {
        super.initView();

        homeFragment = HomeFragment.newInstance();
        fragments.add(homeFragment);
        // 待闸信息的位置固定为 1（ScheduleFragment 只在该页显示时提示）
        fragments.add(ScheduleFragment.newInstance());
        fragments.add(ReportFragment.newInstance());
        fragments.add(PublicInformationFragment.newInstance());
        fragments.add(MyFragment.newInstance());

        // All pages stay created; a page is refreshed through onRefreshData when it is shown.
        mainViewPager.setOffscreenPageLimit(fragments.size() - 1);
        mainViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        navigationController = mainTab.material()
                .addItem(R.drawable.app_btn, "首页")
                .addItem(R.drawable.app_btn, "待闸信息")
                .addItem(R.drawable.app_btn, "过闸申报")
                .addItem(R.drawable.app_btn, "公共信息")
                .addItem(R.drawable.app_btn, "我的")
                .build();
        navigationController.setupWithViewPager(mainViewPager);
    }

    @Override
    protected void initData() {
        super.initData();

        showPage(getIntent());
    }

    @Override
    protected void initListener() {
        super.initListener();

        mainViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragments.get(position).onRefreshData();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        int currentItem = getCurrentItem();
        showPage(intent);
        // 页面未切换时（如登录后回到主界面）也刷新当前页面
        if (getCurrentItem() == currentItem) {
            fragments.get(currentItem).onRefreshData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 首页“更多”打开的应用中心由本界面启动，结果交给首页
        if (requestCode == ActivityRequestCode.HOME_APP_BUTTON_MORE.getCode()) {
            homeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 显示参数 page 指定的页面，没有时不切换
     */
    private void showPage(Intent intent) {
        int page = intent.getIntExtra("page", -1);
        if (page >= 0 && page < fragments.size()) {
            mainViewPager.setCurrentItem(page, false);
        }
    }

    /**
     * 当前显示的页面
     */
    public int getCurrentItem() {
        return mainViewPager.getCurrentItem();
    }
}

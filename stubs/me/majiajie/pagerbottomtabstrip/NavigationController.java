package me.majiajie.pagerbottomtabstrip;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Stand-in for the pager-bottom-tab-strip library's controller (stubs/): selects a tab (first tab
 * selected at start), tells the listeners, and keeps a ViewPager on the selected tab and the
 * selected tab on the ViewPager's page.
 */
public class NavigationController {
    private final List<PageNavigationView.Tab> tabs;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = 0;

    NavigationController(List<PageNavigationView.Tab> tabs) {
        this.tabs = tabs;
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            tabs.get(i).view.setOnClickListener(v -> setSelect(index));
        }
        if (!tabs.isEmpty()) {
            tabs.get(0).setChecked(true);
        }
    }

    public void setupWithViewPager(final ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != selected) {
                    setSelect(position);
                }
            }
        });
        addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                if (viewPager.getCurrentItem() != index) {
                    viewPager.setCurrentItem(index, false);
                }
            }

            @Override
            public void onRepeat(int index) {
            }
        });
        if (viewPager.getCurrentItem() != selected) {
            setSelect(viewPager.getCurrentItem());
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    /**
     * 选中标签；已选中时通知 onRepeat
     */
    public void setSelect(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        if (index == selected) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onRepeat(index);
            }
            return;
        }
        int old = selected;
        selected = index;
        tabs.get(old).setChecked(false);
        tabs.get(index).setChecked(true);
        for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onSelected(index, old);
        }
    }

    public int getSelected() {
        return selected;
    }
}

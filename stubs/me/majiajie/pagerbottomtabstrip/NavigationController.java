// Stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip), which no registry
// here serves: the controller that keeps the tabs and the ViewPager on the same page.
package me.majiajie.pagerbottomtabstrip;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * Stand-in for the pager-bottom-tab-strip library's controller (stubs/): the first tab starts
 * selected; once set up with a ViewPager, a tapped tab shows its page and a page shown by the
 * ViewPager selects its tab.
 */
public class NavigationController {
    private final List<PageNavigationView.Tab> tabs;
    private ViewPager viewPager;
    private int selected = 0;

    NavigationController(List<PageNavigationView.Tab> tabs) {
        this.tabs = tabs;
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            tabs.get(i).view.setOnClickListener(v -> select(index));
        }
        if (!tabs.isEmpty()) {
            tabs.get(0).setChecked(true);
        }
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    private void select(int index) {
        if (index != selected && index < tabs.size()) {
            tabs.get(selected).setChecked(false);
            tabs.get(index).setChecked(true);
            selected = index;
        }
        if (viewPager != null && viewPager.getCurrentItem() != selected) {
            viewPager.setCurrentItem(selected, false);
        }
    }
}

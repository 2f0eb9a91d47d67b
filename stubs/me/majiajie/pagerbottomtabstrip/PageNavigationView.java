// Stand-in for the PagerBottomTabStrip library (me.majiajie.pagerbottomtabstrip), which no registry
// here serves: the bottom tab bar.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the pager-bottom-tab-strip library's bottom tab bar (stubs/): a row of tabs, each an
 * icon above a title, built with material().addItem(...).build(); the NavigationController it
 * returns keeps the tabs and a ViewPager on the same page.
 */
public class PageNavigationView extends LinearLayout {
    private static final int DEFAULT_COLOR = 0xFF757575;
    private static final int CHECKED_COLOR = 0xFF009688;

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public final class MaterialBuilder {
        private final List<Tab> tabs = new ArrayList<>();

        MaterialBuilder() {
        }

        public MaterialBuilder addItem(int drawable, String title) {
            tabs.add(new Tab(drawable, title));
            return this;
        }

        public NavigationController build() {
            removeAllViews();
            for (Tab tab : tabs) {
                addView(tab.createView(getContext()), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            return new NavigationController(tabs);
        }
    }

    /**
     * 一个标签：图标在上，标题在下，选中时变色
     */
    static final class Tab {
        private final int drawable;
        private final String title;
        LinearLayout view;
        private ImageView iconIV;
        private TextView titleTV;

        Tab(int drawable, String title) {
            this.drawable = drawable;
            this.title = title;
        }

        LinearLayout createView(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            view = new LinearLayout(context);
            view.setOrientation(VERTICAL);
            view.setGravity(Gravity.CENTER);

            iconIV = new ImageView(context);
            iconIV.setImageResource(drawable);
            view.addView(iconIV, new LayoutParams((int) (24 * density), (int) (24 * density)));
            titleTV = new TextView(context);
            titleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            titleTV.setText(title);
            view.addView(titleTV, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            setChecked(false);
            return view;
        }

        void setChecked(boolean checked) {
            int color = checked ? CHECKED_COLOR : DEFAULT_COLOR;
            iconIV.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            titleTV.setTextColor(color);
            view.setSelected(checked);
        }
    }
}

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
 * returns selects tabs and drives a ViewPager.
 */
public class PageNavigationView extends LinearLayout {
    private static final int DEFAULT_CHECKED_COLOR = 0xFF009688;

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public final class MaterialBuilder {
        private final List<Tab> tabs = new ArrayList<>();
        private int defaultColor = 0xFF757575;

        MaterialBuilder() {
        }

        public MaterialBuilder addItem(int drawable, String title) {
            return addItem(drawable, drawable, title, DEFAULT_CHECKED_COLOR);
        }

        public MaterialBuilder addItem(int drawable, String title, int checkedColor) {
            return addItem(drawable, drawable, title, checkedColor);
        }

        public MaterialBuilder addItem(int drawable, int checkedDrawable, String title) {
            return addItem(drawable, checkedDrawable, title, DEFAULT_CHECKED_COLOR);
        }

        public MaterialBuilder addItem(int drawable, int checkedDrawable, String title, int checkedColor) {
            tabs.add(new Tab(drawable, checkedDrawable, title, checkedColor));
            return this;
        }

        /** 未选中时的颜色 */
        public MaterialBuilder setDefaultColor(int color) {
            this.defaultColor = color;
            return this;
        }

        public NavigationController build() {
            removeAllViews();
            for (Tab tab : tabs) {
                tab.defaultColor = defaultColor;
                addView(tab.createView(getContext()), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            return new NavigationController(tabs);
        }
    }

    /**
     * 一个标签：图标在上，标题在下
     */
    static final class Tab {
        final int drawable;
        final int checkedDrawable;
        final String title;
        final int checkedColor;
        int defaultColor;
        LinearLayout view;
        private ImageView iconIV;
        private TextView titleTV;

        Tab(int drawable, int checkedDrawable, String title, int checkedColor) {
            this.drawable = drawable;
            this.checkedDrawable = checkedDrawable;
            this.title = title;
            this.checkedColor = checkedColor;
        }

        LinearLayout createView(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            view = new LinearLayout(context);
            view.setOrientation(VERTICAL);
            view.setGravity(Gravity.CENTER);
            view.setClickable(true);

            iconIV = new ImageView(context);
            view.addView(iconIV, new LayoutParams((int) (24 * density), (int) (24 * density)));
            titleTV = new TextView(context);
            titleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            titleTV.setText(title);
            view.addView(titleTV, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            setChecked(false);
            return view;
        }

        void setChecked(boolean checked) {
            int color = checked ? checkedColor : defaultColor;
            iconIV.setImageResource(checked ? checkedDrawable : drawable);
            iconIV.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            titleTV.setTextColor(color);
            view.setSelected(checked);
        }
    }
}

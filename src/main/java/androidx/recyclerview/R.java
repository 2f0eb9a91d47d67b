package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int fastScrollEnabled = 2130968847;
        public static final int fastScrollHorizontalThumbDrawable = 2130968848;
        public static final int fastScrollHorizontalTrackDrawable = 2130968849;
        public static final int fastScrollVerticalThumbDrawable = 2130968850;
        public static final int fastScrollVerticalTrackDrawable = 2130968851;
        public static final int layoutManager = 2130968938;
        public static final int recyclerViewStyle = 2130969189;
        public static final int reverseLayout = 2130969195;
        public static final int spanCount = 2130969253;
        public static final int stackFromEnd = 2130969275;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = 2131166352;
        public static final int fastscroll_margin = 2131166353;
        public static final int fastscroll_minimum_range = 2131166354;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166370;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131166371;
        public static final int item_touch_helper_swipe_escape_velocity = 2131166372;

        private dimen() {
        }
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131296622;

        private id() {
        }
    }

    public static final class styleable {
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
        public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130968847, 2130968848, 2130968849, 2130968850, 2130968851, 2130968938, 2130969195, 2130969253, 2130969275};

        private styleable() {
        }
    }
}

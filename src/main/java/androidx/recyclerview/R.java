package androidx.recyclerview;

public final class R {

    private R() {}

    /**
     * Attribute declarations.
     */
    public static final class attr {

        public static final int fastScrollEnabled = 2130969067;

        public static final int fastScrollHorizontalThumbDrawable = 2130969068;

        public static final int fastScrollHorizontalTrackDrawable = 2130969069;

        public static final int fastScrollVerticalThumbDrawable = 2130969070;

        public static final int fastScrollVerticalTrackDrawable = 2130969071;

        public static final int layoutManager = 2130969232;

        public static final int recyclerViewStyle = 2130969531;

        public static final int reverseLayout = 2130969539;

        public static final int spanCount = 2130969614;

        public static final int stackFromEnd = 2130969630;

        private attr() {}
    }

    /**
     * Dimension declarations.
     */
    public static final class dimen {

        public static final int fastscroll_default_thickness = 2131166076;

        public static final int fastscroll_margin = 2131166077;

        public static final int fastscroll_minimum_range = 2131166078;

        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166088;

        public static final int item_touch_helper_swipe_escape_max_velocity = 2131166089;

        public static final int item_touch_helper_swipe_escape_velocity = 2131166090;

        private dimen() {}
    }

    /**
     * Id declarations.
     */
    public static final class id {

        public static final int item_touch_helper_previous_elevation = 2131362324;

        private id() {}
    }

    /**
     * Styleable declarations.
     */
    public static final class styleable {

        public static final int[] RecyclerView = {
            16842948,
            16842987,
            16842993,
            2130969067,
            2130969068,
            2130969069,
            2130969070,
            2130969071,
            2130969232,
            2130969539,
            2130969614,
            2130969630
        };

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

        private styleable() {}
    }
}

package com.zhpan.bannerview;

/**
 * Stand-in for BannerViewPager's R: its BannerViewPager styleable under the short (shrunk) names
 * that banner/BannerAttributeParser reads. The attributes themselves are declared in the app's
 * res/values/added_P5_vip_user.xml; their indexes follow the attribute names in sorted order.
 */
public final class R {

    private R() {
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] a = com.valmevik.todolist.R.styleable.BannerViewPager;
        public static final int b = com.valmevik.todolist.R.styleable.BannerViewPager_bvp_auto_play;
        public static final int c = com.valmevik.todolist.R.styleable.BannerViewPager_bvp_can_loop;
        public static final int d = com.valmevik.todolist.R.styleable.BannerViewPager_bvp_indicator_checked_color;
        public static final int e = com.valmevik.todolist.R.styleable.BannerViewPager_bvp_indicator_gravity;
        public static final int f = com.valmevik.todolist.R.styleable.BannerViewPager_bvp_indicator_normal_color;
        public static final int g = com.valmevik.todolist.R.styleable.BannerViewPager_bvp_indicator_radius;
        public static final int h = com.valmevik.todolist.R.styleable.BannerViewPager_bvp_indicator_slide_mode;
        public static final int i = com.valmevik.todolist.R.styleable.BannerViewPager_bvp_indicator_style;
        public static final int j = com.valmevik.todolist.R.styleable.BannerViewPager_bvp_indicator_visibility;
        public static final int k = com.valmevik.todolist.R.styleable.BannerViewPager_bvp_interval;
        public static final int l = com.valmevik.todolist.R.styleable.BannerViewPager_bvp_page_margin;
        public static final int m = com.valmevik.todolist.R.styleable.BannerViewPager_bvp_page_style;
        public static final int n = com.valmevik.todolist.R.styleable.BannerViewPager_bvp_reveal_width;
        public static final int o = com.valmevik.todolist.R.styleable.BannerViewPager_bvp_round_corner;
        public static final int p = com.valmevik.todolist.R.styleable.BannerViewPager_bvp_scroll_duration;
    }
}

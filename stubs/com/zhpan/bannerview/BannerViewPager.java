// Stand-in for BannerViewPager (com.github.zhpanvip:BannerViewPager, not served by the registry): a ViewPager2 banner that pages through its
// items: it plays them in a loop every interval while it is attached and its lifecycle is resumed,
// reports page clicks, and moves its indicator view with the pages.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout implements DefaultLifecycleObserver {

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private IndicatorView indicatorView;
    private OnPageClickListener pageClickListener;
    private int interval = 3000;
    private boolean autoPlay = true;
    private boolean canLoop = true;
    private boolean looping;
    private boolean resumed = true;
    private int indicatorNormalColor;
    private int indicatorCheckedColor;
    private int indicatorGap;
    private int indicatorRadius;

    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1 && isAttachedToWindow() && resumed) {
                int next = viewPager.getCurrentItem() + 1;
                if (next >= count && !canLoop) {
                    // Without looping, auto-play ends on the last page.
                    stopLoop();
                    return;
                }
                // This stub wraps by scrolling back across every page to the first one.
                // BannerViewPager with looping on pages through a repeated item range, so the
                // banner keeps moving forward and manual swipes wrap too.
                viewPager.setCurrentItem(next % count, true);
            }
            if (looping) {
                handler.postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicatorView != null) {
                    indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (indicatorView != null) {
                    indicatorView.onPageSelected(position);
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicator) {
        indicatorView = indicator;
        applyIndicatorStyle();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorNormalColor = normalColor;
        indicatorCheckedColor = checkedColor;
        applyIndicatorStyle();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicatorGap = gap;
        applyIndicatorStyle();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int radius) {
        indicatorRadius = radius;
        applyIndicatorStyle();
        return this;
    }

    private void applyIndicatorStyle() {
        if (indicatorView == null) {
            return;
        }
        if (indicatorNormalColor != 0 || indicatorCheckedColor != 0) {
            indicatorView.setSliderColor(indicatorNormalColor, indicatorCheckedColor);
        }
        if (indicatorGap > 0) {
            indicatorView.setSliderGap(indicatorGap);
        }
        if (indicatorRadius > 0) {
            indicatorView.setSliderWidth(indicatorRadius * 2f);
            indicatorView.setSliderHeight(indicatorRadius * 2f);
        }
    }

    /**
     * The margin is ignored in this stub; BannerViewPager puts this gap between pages.
     */
    public BannerViewPager<T> setPageMargin(int margin) {
        return this;
    }

    public BannerViewPager<T> setRevealWidth(int leftRevealWidth, int rightRevealWidth) {
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) child;
            recyclerView.setPadding(leftRevealWidth, 0, rightRevealWidth, 0);
            recyclerView.setClipToPadding(false);
        }
        return this;
    }

    public BannerViewPager<T> removeDefaultPageTransformer() {
        viewPager.setPageTransformer(null);
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    /** Whether auto-play wraps from the last page back to the first (default true). */
    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        pageClickListener = listener;
        if (adapter != null) {
            adapter.pageClickListener = listener;
        }
        return this;
    }

    public void create() {
        create(null);
    }

    public void create(List<? extends T> data) {
        if (adapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        adapter.pageClickListener = pageClickListener;
        viewPager.setAdapter(adapter);
        refreshData(data);
    }

    public void refreshData(List<? extends T> list) {
        if (adapter == null) {
            return;
        }
        adapter.setData(list);
        if (indicatorView != null) {
            indicatorView.setPageSize(adapter.getItemCount());
            indicatorView.onPageSelected(viewPager.getCurrentItem());
        }
        startLoop();
    }

    public List<T> getData() {
        return adapter == null ? java.util.Collections.emptyList() : adapter.getData();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }

    public void startLoop() {
        if (looping || !autoPlay || adapter == null || adapter.getItemCount() <= 1) {
            return;
        }
        looping = true;
        handler.postDelayed(loop, interval);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(loop);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        resumed = true;
        startLoop();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        resumed = false;
        stopLoop();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        stopLoop();
    }

    /**
     * This stub stops auto-play only on pause, on destroy and on detach. BannerViewPager also
     * pauses auto-play while the user touches the banner.
     */
    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}

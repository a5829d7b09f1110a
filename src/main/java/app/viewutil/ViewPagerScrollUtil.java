/*
 * Changes how long a ViewPager2 page-change scroll animates by swapping its inner RecyclerView's
 * layout manager for a ScrollDurationManger. It then uses reflection to point the pager's stored
 * references at the new manager. The swap must come before the reflective writes, because those
 * writes put the new manager in place of the old one.
 */
package app.viewutil;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.provider.ScrollDurationManger;

import java.lang.reflect.Field;

/**
 * @description ViewPager 工具类
 */
public class ViewPagerScrollUtil {

    public static void setScrollDuration(ViewPager2 pager, int scrollDuration) {
        try {
            // Assumes the pager's first child is its RecyclerView, and a ClassCastException from
            // either cast here is not caught.
            RecyclerView recyclerView = (RecyclerView) pager.getChildAt(0);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            LinearLayoutManager layoutManager;
            layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // With no layout manager there is nothing to wrap, so only the overscroll change above
            // takes effect.
            if (null == layoutManager) {
                return;
            }
            ScrollDurationManger durationManger = new ScrollDurationManger(pager, scrollDuration, layoutManager);
            recyclerView.setLayoutManager(durationManger);

            // Reattach the wrapped layout manager and point the pager's internals at the new one via reflection
            Field mLayoutField = RecyclerView.LayoutManager.class.getDeclaredField("b");
            // Setting a new layout manager detaches the old one, so this writes the RecyclerView
            // back into field "b" of the original manager, which was handed to
            // ScrollDurationManger.
            mLayoutField.setAccessible(true);
            mLayoutField.set(layoutManager, recyclerView);

            Field mRecyclerViewField = ViewPager2.class.getDeclaredField("g");
            mRecyclerViewField.setAccessible(true);
            mRecyclerViewField.set(pager, durationManger);

            Field mScrollEventAdapterField = ViewPager2.class.getDeclaredField("o");
            mScrollEventAdapterField.setAccessible(true);
            Object mScrollEventAdapter = mScrollEventAdapterField.get(pager);
            // When the object read from the pager is null, its nested mLayoutManager write is
            // skipped; the same holds for the dispatcher below.
            if (null != mScrollEventAdapter) {
                Field mLayoutManagerField = mScrollEventAdapter.getClass().getDeclaredField("mLayoutManager");
                mLayoutManagerField.setAccessible(true);
                mLayoutManagerField.set(mScrollEventAdapter, durationManger);
            }

            Field mPageChangeEventDispatcherField = ViewPager2.class.getDeclaredField("l");
            mPageChangeEventDispatcherField.setAccessible(true);
            Object mPageChangeEventDispatcher = mPageChangeEventDispatcherField.get(pager);
            if (null != mPageChangeEventDispatcher) {
                Field adapterField = mPageChangeEventDispatcher.getClass().getDeclaredField("mLayoutManager");
                adapterField.setAccessible(true);
                adapterField.set(mPageChangeEventDispatcher, durationManger);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // A missing field or denied access only prints the stack trace, and any writes already
            // made, including the layout manager swap, stay in place.
            e.printStackTrace();
        }
    }
}

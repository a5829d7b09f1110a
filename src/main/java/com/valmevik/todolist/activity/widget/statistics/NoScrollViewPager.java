/*
 * Blocks swipe paging on a ViewPager while scrollLocked is true by declining touch events on both
 * the intercept and handling paths; when it is false, the pager behaves as a plain ViewPager.
 */
package com.valmevik.todolist.activity.widget.statistics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NoScrollViewPager extends ViewPager {

    //ViewPager默认可以滑动，因此我们需要定义一个标志位，为true时禁止滑动
    public boolean scrollLocked = true;

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {// 触摸无效
        // Returning false here keeps touches flowing to child views, so pages still receive taps
        // while paging is locked.
        return scrollLocked ? false : super.onInterceptTouchEvent(arg0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {// 触摸无效
        return scrollLocked ? false : super.onTouchEvent(arg0);
    }
}

/*
 * Clips an image view to a rounded rectangle whose four corners can each have their own radius.
 * The radii are read once from styled attributes at construction, and onLayout records the current
 * size. onDraw builds a clip path from those values before the image draws, and skips the clip
 * when the view is too small for the corners.
 */
package com.valmevik.todolist.activity.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.valmevik.todolist.R;

public class RoundCornerImageView extends AppCompatImageView {
    //定义四个角的弧度
    public int radius;
    public int topLeftRadius ;
    public int topRightRadius ;
    public int bottomLeftRadius;
    public int bottomRightRadius ;
    public float viewWidth;
    public float viewHeight;
    /**
     * Fallback in pixels when an attribute is absent; any corner that reads back exactly this
     * value is treated as unset and takes radius instead.
     */
    public int defaultRadius = 8;

    public RoundCornerImageView(Context context) {
        super(context, null);
        readAttributes(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        readAttributes(context, attrs);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs){
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        // The indices 0 to 4 address entries of R.styleable.RoundCornerImageView by position, so
        // they must match the attribute order in that styleable.
        radius = (int)ta.getDimensionPixelOffset(2,defaultRadius);
        topLeftRadius = (int) ta.getDimensionPixelOffset(1, defaultRadius);
        topRightRadius = (int) ta.getDimensionPixelOffset(4, defaultRadius);
        bottomRightRadius = (int) ta.getDimensionPixelOffset(3, defaultRadius);
        bottomLeftRadius = (int) ta.getDimensionPixelOffset(0, defaultRadius);

        // Example: with radius 20 and only topLeft set to 12, the other three corners read 8 and
        // become 20, while topLeft stays 12.
        if(defaultRadius == topLeftRadius)
            topLeftRadius = radius;
        if(defaultRadius == topRightRadius)
            topRightRadius = radius;
        if(defaultRadius == bottomRightRadius)
            bottomRightRadius = radius;
        if(defaultRadius == bottomLeftRadius)
            bottomLeftRadius = radius;

        ta.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        //设置警界值
        int wthreshold = Math.max(topLeftRadius, bottomLeftRadius)
                + Math.max(topRightRadius, bottomRightRadius);
        // Example: corners 10, 20, 30, 40 (top-left, top-right, bottom-left, bottom-right) give
        // wthreshold max(10,30)+max(20,40)=70 and hthreshold max(10,20)+max(30,40)=60, so clipping
        // needs width at least 70 and height above 60.
        int hthreshold = Math.max(topLeftRadius, topRightRadius)
                + Math.max(bottomLeftRadius, bottomRightRadius);
        //若图片宽度或高度小于圆角则不裁剪
        if(viewWidth>=wthreshold&&viewHeight>hthreshold){
            Path path = new Path();
            // 注意理解半径画圆弧 从左上角开始顺时针 转一圈
            // 左上角开始 往右画
            path.moveTo(topLeftRadius, 0);
            // 右上角
            path.lineTo(viewWidth - topRightRadius, 0);
            // Each quadTo uses the corner point as its control point, so the corners are quadratic
            // curves rather than true circular arcs.
            path.quadTo(viewWidth, 0,
                    viewWidth, topRightRadius);
            // 右下角
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight,
                    viewWidth - bottomRightRadius, viewHeight);
            // 左下角
            path.lineTo(bottomLeftRadius, viewHeight);
            path.quadTo(0, viewHeight,
                    0, viewHeight - bottomLeftRadius);
            // 左上角
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0,
                    topLeftRadius, 0);
            // Applied before super.onDraw so the image is painted only inside the path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    // 当视图的大小该表时会调用onLayout方法
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}

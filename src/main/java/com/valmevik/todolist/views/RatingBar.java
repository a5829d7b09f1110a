/*
 * Custom view that draws a row of five star bitmaps and lets the user pick a rating by touch. Down
 * and move events turn the touch x into a star count and redraw, and the up event reports that
 * count to the registered listener. setCurrent sets a rating from code and locks out further touch
 * changes. The view's size comes from the empty-star bitmap and a spacing converted from dp.
 */
package com.valmevik.todolist.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public class RatingBar extends View {
	public final int maxStars;
	public int currentStars;
	public int starSpacing;
	public final Bitmap fullStarBitmap;
	public final Bitmap emptyStarBitmap;
	public final Paint paint;
	public boolean fixed;//设置评分后不可再通过触摸改变评分

	public RatingBar(Context context) {
		this(context, null);
	}

	public RatingBar(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		maxStars = 5;
		currentStars = 0;
		starSpacing = 20;
		fixed = false;
		fullStarBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.big_star_light);
		emptyStarBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.big_star_dark);
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true); // 图像抖动处理
		// The spacing starts as 20 dp and becomes pixels here; every later layout and hit
		// calculation uses the pixel value.
		starSpacing = dpToPx(starSpacing);
	}

	public final int dpToPx(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				getResources().getDisplayMetrics());
	}

	@Override
	public void onDraw(Canvas canvas) {
		for (int i = 0; i < maxStars; i++) {
			// Star i starts at i times (star width + spacing). With 60 px stars and 30 px spacing,
			// star i = 2 starts at x = 180. Both bitmaps are placed using the empty star's width.
			int x = (emptyStarBitmap.getWidth() * i + (starSpacing * i));
			// Indexes below currentStars are drawn full, so a rating of 3 fills stars 0, 1 and 2.
			if (currentStars > i) {
				canvas.drawBitmap(fullStarBitmap, x, 0, paint);
			} else {
				canvas.drawBitmap(emptyStarBitmap, x, 0, paint);
			}
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Example: 5 stars of 60 px with 30 px spacing give 5 × 60 + 30 × 4 = 420 px. Spacing
		// comes only between stars, not after the last one.
		int width = maxStars * emptyStarBitmap.getWidth() + starSpacing * (maxStars - 1);
		int height = emptyStarBitmap.getHeight();
		setMeasuredDimension(width, height);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The event is still consumed while locked, so touches never reach views underneath.
		if (fixed) return true;

		switch (event.getAction()) {
			case MotionEvent.ACTION_UP:
				// A move past the last star can push the count above 5; it is capped only here,
				// just before the listener is told.
				if (currentStars > 5) {
					currentStars = 5;
				}
				if (callback != null) {
					callback.onRatingChanged(currentStars);
				}
				return true;
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				float mouseX = event.getX();
				// Each slot is one star plus one gap wide. With 90 px slots, x = 100 gives 100 /
				// 90 ≈ 1.1, which truncates to 1, plus 1 = 2 stars. A touch in the gap after a
				// star counts for that star.
				int newStars = (int) (mouseX / (emptyStarBitmap.getWidth() + starSpacing)) + 1;
				// Touches left of the view give a negative quotient and are forced to 1, so touch
				// input never produces a rating below one.
				if (mouseX / (emptyStarBitmap.getWidth() + starSpacing) < 0) {
					newStars = 1;
				}
				// Redraws only when the count changes, so moving within one slot triggers no
				// invalidate.
				if (currentStars != newStars) {
					currentStars = newStars;
					invalidate();
				}
				break;
		}
		return true;
	}

	public OnRatingChangeListener callback;

	public interface OnRatingChangeListener {
		void onRatingChanged(int currRating);
	}

	public void setCallBack(OnRatingChangeListener call) {
		this.callback = call;
	}

	/**
	 * The value is stored as given, with no capping to the star range, and fixed makes it
	 * permanent against touch input.
	 */
	public void setCurrent(int current) {
		currentStars = current;
		fixed = true;
		invalidate();
	}

}

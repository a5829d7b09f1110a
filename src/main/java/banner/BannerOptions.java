package banner;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import indicator.IndicatorOptions;
import utils.BannerUtils;

@SuppressWarnings("WeakerAccess")
public class BannerOptions {

    /**
     * Sentinel for a reveal width that was never set. It is negative so it cannot be mistaken for
     * a real width of 0 or more.
     */
    public static final int UNSET_REVEAL_WIDTH = -1000;

    /**
     * The time interval of banner switching.
     */
    public int interval;

    /**
     * ViewPager2 scroll duration.
     */
    public int scrollDuration;

    /**
     * enable auto play or not.
     */
    public boolean autoPlay = false;

    /**
     * can loop or not.
     */
    public boolean canLoop;

    /**
     * gap between two pages.
     */
    public int pageMargin = BannerUtils.dp2px(20.0F);

    /**
     * Default scale applied to pages that are not selected.
     */
    public float pageScale = 0.85f;

    /**
     * corner's radius.
     */
    public int cornerRadius;
    /**
     * Stays null until setCornerRadii is called.
     */
    public float[] cornerRadii;

    /**
     * @see #setOffScreenPageLimit(int)
     */
    public int offScreenPageLimit = -1;

    /**
     * @see ViewPager2#setOrientation(int)
     */
    public int orientation = ViewPager2.ORIENTATION_HORIZONTAL;

    /**
     * rtl or not.
     */
    public boolean rtl;

    /**
     * @see #setStopLoopWhenDetachedFromWindow(boolean)
     */
    public boolean stopLoopWhenDetachedFromWindow = true;

    /**
     * @see #setPageStyle(int)
     */
    public int pageStyle = 0;

    /**
     * @see ViewPager2#setUserInputEnabled(boolean)
     */
    public boolean userInputEnabled = true;

    /**
     * @see #setAutoScrollSmoothly(boolean)
     */
    public boolean autoScrollSmoothly = true;

    /**
     * Whether to disallow the parent view to intercept down events.
     */
    public boolean disallowParentInterceptDownEvent;

    /**
     * Both reveal widths stay UNSET_REVEAL_WIDTH until they are set, either directly or from XML.
     */
    public int rightRevealWidth = UNSET_REVEAL_WIDTH;

    public int leftRevealWidth = UNSET_REVEAL_WIDTH;

    public Margins margins;

    public final IndicatorOptions indicatorOptions = new IndicatorOptions();
    public int indicatorGravity;
    /**
     * The XML parser overwrites this with its own default of 0, which equals View.VISIBLE.
     */
    public int indicatorVisibility = View.VISIBLE;

    /**
     * set indicator gap
     *
     * @param indicatorGap The gap between indicators.
     */
    public void setIndicatorGap(float indicatorGap) {
        indicatorOptions.setSliderGap(indicatorGap);
    }

    /**
     * set rtl.
     *
     * @param isRtl Whether set banner rtl or not.
     */
    public void setRtl(boolean isRtl) {
        this.rtl = isRtl;
        // This writes the same indicator orientation as setOrientation. Whichever of the two is
        // called last wins.
        indicatorOptions.setOrientation(isRtl ? 3 : 0);
    }

    public boolean isUserInputEnabled() {
        return userInputEnabled;
    }

    public void setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
    }

    public int getPageStyle() {
        return pageStyle;
    }

    public int getIndicatorStyle() {
        return indicatorOptions.getIndicatorStyle();
    }

    /**
     * The time interval of banner switching.
     *
     * @param interval interval
     */
    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setPageScale(float pageScale) {
        this.pageScale = pageScale;
    }

    public float getPageScale() {
        return pageScale;
    }

    public float getIndicatorScale() {
        return indicatorOptions.getScale();
    }

    /**
     * @see ViewPager2#setUserInputEnabled(boolean)
     */
    public void setUserInputEnabled(boolean isUserInputEnabled) {
        this.userInputEnabled = isUserInputEnabled;
    }

    public float getIndicatorScaleOffset() {
        return indicatorOptions.getScaleOffset();
    }

    public void setMargins(int start, int top, int end, int bottom) {
        // Null until this is called. Each call replaces the whole object.
        this.margins = new Margins(start, top, end, bottom);
    }

    /**
     * Choose whether banner can loop display or not.
     *
     * @param canLoop can loop or not.
     */
    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public IndicatorOptions getIndicatorOptions() {
        return indicatorOptions;
    }

    /**
     * Enable banner auto play or not.
     *
     * @param autoPlay auto play or not.
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isStopLoopWhenDetachedFromWindow() {
        return stopLoopWhenDetachedFromWindow;
    }

    /**
     * @see ViewPager2#setOffscreenPageLimit(int)
     * @param pageLimit {@link ViewPager2#OFFSCREEN_PAGE_LIMIT_DEFAULT} or value greater than 0.
     */
    public void setOffScreenPageLimit(int pageLimit) {
        this.offScreenPageLimit = pageLimit;
    }

    public boolean isDisallowParentInterceptDownEvent() {
        return disallowParentInterceptDownEvent;
    }

    /**
     * Change page in an animation or not. Default is smooth.
     *
     * @param isSmooth is smooth or not.
     */
    public void setAutoScrollSmoothly(boolean isSmooth) {
        this.autoScrollSmoothly = isSmooth;
    }

    /**
     * @param stopLoopWhenDetachedFromWindow whether to stop looping when the view is detached from window
     */
    public void setStopLoopWhenDetachedFromWindow(boolean stopLoopWhenDetachedFromWindow) {
        this.stopLoopWhenDetachedFromWindow = stopLoopWhenDetachedFromWindow;
    }

    public boolean isAutoScrollSmoothly() {
        return autoScrollSmoothly;
    }

    public void resetIndicator() {
        // Puts the indicator back on the first item with no partial slide.
        indicatorOptions.setCurrentPosition(0);
        indicatorOptions.setSlideProgress(0);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        // The indicator follows the pager orientation, and a later setRtl overrides it.
        indicatorOptions.setOrientation(orientation);
    }

    public int getOrientation() {
        return orientation;
    }

    public int getIndicatorRadius() {
        // The float radius is truncated to an int.
        return (int) indicatorOptions.getSliderRadius();
    }

    public void setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
    }

    public int getPageMargin() {
        return pageMargin;
    }

    public Margins getMargins() {
        return margins;
    }

    public int getInterval() {
        return interval;
    }

    public int getOffScreenPageLimit() {
        return offScreenPageLimit;
    }

    public boolean isCanLoop() {
        return canLoop;
    }

    /**
     * set corner radius.
     *
     * @param topLeft     top left radius.
     * @param topRight    top right radius.
     * @param bottomLeft  bottom left radius.
     * @param bottomRight bottom right radius.
     */
    public void setCornerRadii(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        // A new array is created on every call, so an array returned earlier by getCornerRadii is
        // not changed.
        this.cornerRadii = new float[8];
        // There are two entries (x and y) per corner, going clockwise from top-left. The
        // bottom-right corner is therefore stored before bottom-left even though it is passed
        // after it.
        cornerRadii[0] = cornerRadii[1] = topLeft;
        cornerRadii[2] = cornerRadii[3] = topRight;
        cornerRadii[4] = cornerRadii[5] = bottomRight;
        cornerRadii[6] = cornerRadii[7] = bottomLeft;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public int getIndicatorVisibility() {
        return indicatorVisibility;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public float[] getCornerRadii() {
        // Returns the internal array itself, or null if no radii were set.
        return cornerRadii;
    }

    public void setLeftRevealWidth(int leftRevealWidth) {
        this.leftRevealWidth = leftRevealWidth;
    }

    public void setRightRevealWidth(int rightRevealWidth) {
        this.rightRevealWidth = rightRevealWidth;
    }

    /**
     * Set the normal and checked widths of indicator.
     *
     * @param normalWidth  normal width
     * @param checkedWidth checked width
     */
    public void setIndicatorWidths(int normalWidth, int checkedWidth) {
        indicatorOptions.setSliderWidth(normalWidth, checkedWidth);
    }

    public int getLeftRevealWidth() {
        return leftRevealWidth;
    }

    public int getRightRevealWidth() {
        return rightRevealWidth;
    }

    /**
     * set indicator style.
     *
     * @param style indicator style
     */
    public void setIndicatorStyle(int style) {
        indicatorOptions.setIndicatorStyle(style);
    }

    /**
     * Set indicator height.
     *
     * @param height indicator height
     */
    public void setIndicatorHeight(int height) {
        indicatorOptions.setSliderHeight(height);
    }

    public int getIndicatorNormalColor() {
        return indicatorOptions.getNormalSliderColor();
    }

    public int getIndicatorNormalWidth() {
        return indicatorOptions.getNormalSliderWidth();
    }

    public int getIndicatorCheckedWidth() {
        return indicatorOptions.getCheckedSliderWidth();
    }

    /**
     * show indicator when only one data item.
     *
     * @param isShow Whether show.
     */
    public void setShowIndicatorWhenOneItem(boolean isShow) {
        indicatorOptions.setShowIndicatorOneItem(isShow);
    }

    /**
     * Set indicator gravity.
     *
     * @param gravity indicator gravity
     */
    public void setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
    }

    public int getIndicatorGravity() {
        return indicatorGravity;
    }

    /**
     * Get the gap of indicator, integer type
     *
     * @see #setIndicatorGap(float)
     * @return indicator's gap
     */
    public int getIndicatorGap() {
        // The float gap is truncated, so a 7.9px gap reads as 7.
        return (int) indicatorOptions.getSliderGap();
    }

    /**
     * Set indicator visibility.
     *
     * @param visibility Visibility.
     */
    public void setIndicatorVisibility(int visibility) {
        this.indicatorVisibility = visibility;
    }

    public void setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
    }

    public int getScrollDuration() {
        return scrollDuration;
    }

    public boolean isRtl() {
        return rtl;
    }

    public void setDisallowParentInterceptDownEvent(boolean disallowParentInterceptDownEvent) {
        this.disallowParentInterceptDownEvent = disallowParentInterceptDownEvent;
    }

    /**
     * Set indicator slide mode.
     *
     * @param mode indicator slide mode
     */
    public void setIndicatorSlideMode(int mode) {
        indicatorOptions.setSlideMode(mode);
    }

    /**
     * Set indicator checked color and normal color.
     *
     * @param normalColor  normal color
     * @param checkedColor checked color
     */
    public void setIndicatorColors(int normalColor, int checkedColor) {
        indicatorOptions.setSliderColor(normalColor, checkedColor);
    }

    public static class Margins {

        public final int left;
        public final int right;
        public final int top;
        public final int bottom;

        public Margins(int start, int top, int end, int bottom) {
            // Start and end map straight to left and right, whatever the rtl setting is.
            this.left = start;
            this.right = end;
            this.top = top;
            this.bottom = bottom;
        }

        public int getBottom() {
            return bottom;
        }

        public int getLeft() {
            return left;
        }

        public int getRight() {
            return right;
        }

        public int getTop() {
            return top;
        }
    }
}

/*
 * A mutable settings holder with no validation: every setter stores its value as given. The paired
 * setters set the normal and checked values together. The slider radius is derived from the
 * widths, and the position and slide progress are overwritten as the banner moves.
 */
package indicator;

/**
 * How the banner's page indicator is drawn: slider sizes, colours, gap, style and slide mode, plus
 * where it currently stands (position and slide progress).
 */
public class IndicatorOptions {

    private int orientation;
    private int indicatorStyle;
    private int slideMode;
    private int normalSliderColor;
    private int checkedSliderColor;
    private int normalSliderWidth;
    private int checkedSliderWidth;
    private float sliderHeight;
    private float sliderGap;
    /**
     * scale starts at 1 and scaleOffset at 0, and their getters return them as stored.
     */
    private float scale = 1f;
    private float scaleOffset;
    private boolean showIndicatorOneItem;
    private int currentPosition;
    private float slideProgress;

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getIndicatorStyle() {
        return indicatorStyle;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    /**
     * Colour ints, in the order normal then checked.
     */
    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalSliderColor = normalColor;
        this.checkedSliderColor = checkedColor;
    }

    public int getNormalSliderColor() {
        return normalSliderColor;
    }

    /**
     * Normal width first, checked second; getSliderRadius uses whichever is larger.
     */
    public void setSliderWidth(int normalWidth, int checkedWidth) {
        this.normalSliderWidth = normalWidth;
        this.checkedSliderWidth = checkedWidth;
    }

    public int getNormalSliderWidth() {
        return normalSliderWidth;
    }

    public int getCheckedSliderWidth() {
        return checkedSliderWidth;
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    /**
     * Half the wider slider, i.e. the radius of a round slider.
     */
    public float getSliderRadius() {
        // For example, normal 8 and checked 20 give 10. Dividing by 2f keeps halves, so widths 7
        // and 5 give 3.5.
        return Math.max(normalSliderWidth, checkedSliderWidth) / 2f;
    }

    public void setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
    }

    public float getSliderGap() {
        return sliderGap;
    }

    public float getScale() {
        return scale;
    }

    public float getScaleOffset() {
        return scaleOffset;
    }

    public void setShowIndicatorOneItem(boolean show) {
        this.showIndicatorOneItem = show;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Stored as given, with no clamping to any range.
     */
    public void setSlideProgress(float slideProgress) {
        this.slideProgress = slideProgress;
    }
}

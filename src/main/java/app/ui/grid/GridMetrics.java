/*
 * Holds the static layout sizes, colour resource ids and hit-test regions for a 6-row by 7-column
 * grid, reached through static fields or through INSTANCE's getters and setters. Sizes come from
 * DensityUtilsKt when the class loads, in declaration order: first the initialised fields above
 * the static block, then the block, then the m-prefixed copies below it. The copies are final
 * snapshots, so the setters change the original fields but never the copies. The Region arrays are
 * shared mutable objects that updateCellRegions and updateGridRegions reshape in place.
 */
package app.ui.grid;

import org.jetbrains.annotations.NotNull;

import widget.ext.DensityUtilsKt;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Region;

import androidx.compose.runtime.internal.StabilityInferred;
import com.valmevik.todolist.R;

@StabilityInferred(parameters = 0)
public final class GridMetrics {
    /**
     * These two, like startIndex, endIndex and stepIndex below, have no initialiser, so they read
     * 0 until a setter or a direct write to the public field changes them.
     */
    public static float scaleFactor;
    public static float scrollOffset;
    /**
     * The static block and the update methods use the literals 6 and 7, not ROW_COUNT and
     * COLUMN_COUNT, so editing these constants alone does not resize the regions.
     */
    public static final int ROW_COUNT = 6;
    public static final int COLUMN_COUNT = 7;
    public static final int GRID_GAP = 3;
    public static int startIndex;
    public static int endIndex;
    public static int stepIndex;
    @NotNull
    public static final GridMetrics INSTANCE = new GridMetrics();
    public static final int minItemSize = DensityUtilsKt.intDpToPx(40);
    public static final int totalSize = DensityUtilsKt.intDpToPx(300);
    /**
     * Reads minItemSize, which is declared earlier and so already holds its computed value rather
     * than 0.
     */
    public static final int defaultSize = GridMetrics.minItemSize;
    /**
     * totalSize divided by 6 and truncated: if intDpToPx(300) returned 601, cellSize would be 100.
     */
    public static final int cellSize = (int) ((float) GridMetrics.totalSize / 6);
    @NotNull
    public static final Region[] cellRegions;
    @NotNull
    public static final Region[][] gridRegions;
    public static final int lineWidth;
    public static final float ringStroke;
    public static final float strokeThin;
    public static final float textSize;
    public static final float doubleTextSize;
    public static final float iconSize;
    public static final float tinyGap;
    public static final float iconSizeLarge;
    public static final float iconPadding;
    public static final float smallIconSize;
    public static final float smallGap;
    public static final float cornerRadius;
    public static final float spacing;
    public static final float labelMargin;
    public static final float gapSize;
    public static final float contentWidth;
    public static float minRadius;
    public static float maxRadius;
    public static float baseRadius;
    /**
     * pad, innerPad and outerPad get their starting values in the static block and afterwards
     * change only through their setters or direct writes.
     */
    public static int pad;
    public static int innerPad;
    public static int outerPad;
    public static final float contentHeight;
    public static final int colorPrimaryRes;
    public static final int colorAccentRes;
    public static final int colorSecondaryRes;
    public static final int colorBgRes;
    public static final int colorBorderRes;
    public static final int colorTextRes;
    public static final int labelRes;
    public static final int textRes;
    public static final int iconRes;
    public static final int drawableRes;
    public static final int dot1Res;
    public static final int dot2Res;
    public static final int dot3Res;
    public static final int dot4Res;
    public static final int dotAllRes;
    @NotNull
    public static final java.lang.Integer[] dotResIds = {R.color.color_date_flag_point_circle_U_NOT_I, R.color.color_date_flag_point_circle_U_I, R.color.color_date_flag_point_circle_NOT_U_NOT_I, R.color.color_date_flag_point_circle_NOT_U_I};
    public static final float labelSize;
    public static final float captionSize;
    @NotNull
    public static final PorterDuffXfermode clearXfermode;
    public static final int MAX_DOTS = 8;

    static {
        // Each slot gets its own Region, so setting one column's bounds leaves the others
        // untouched.
        Region[] regions = new Region[7];
        for (int column = 0; column < 7; column++) {
            regions[column] = new Region();
        }
        cellRegions = regions;
        Region[][] rows = new Region[6][];
        for (int row = 0; row < 6; row++) {
            Region[] rowRegions = new Region[7];
            for (int column = 0; column < 7; column++) {
                rowRegions[column] = new Region();
            }
            rows[row] = rowRegions;
        }
        gridRegions = rows;
        lineWidth = DensityUtilsKt.intDpToPx(1);
        ringStroke = DensityUtilsKt.floatDpToPx(2.0F);
        strokeThin = DensityUtilsKt.floatDpToPx(1.0F);
        textSize = DensityUtilsKt.floatDpToPx(14.0F);
        // This must come after textSize's assignment, because Java rejects reading a blank final
        // before it is set.
        doubleTextSize = textSize * 2;
        iconSize = DensityUtilsKt.floatDpToPx(11.0F);
        tinyGap = DensityUtilsKt.floatDpToPx(1.0F);
        iconSizeLarge = DensityUtilsKt.floatDpToPx(11.0F);
        iconPadding = DensityUtilsKt.floatDpToPx(4.0F);
        smallIconSize = DensityUtilsKt.floatDpToPx(3.5F);
        smallGap = DensityUtilsKt.floatDpToPx(1.0F);
        cornerRadius = DensityUtilsKt.floatDpToPx(2.5F);
        spacing = DensityUtilsKt.floatDpToPx(1.0F);
        labelMargin = DensityUtilsKt.floatDpToPx(2.0F);
        gapSize = DensityUtilsKt.floatDpToPx(10.0F);
        // Subtracts spacing, two smallIconSize widths, lineWidth, doubleTextSize and iconPadding
        // from cellSize. For example, with cellSize 100, spacing 2, smallIconSize 7, lineWidth 2,
        // doubleTextSize 56 and iconPadding 8, the result is 100 - 2 - 7 - (2 + 56 + 8 + 7) = 18;
        // on small cells it can go negative.
        contentWidth = cellSize - spacing - smallIconSize - (lineWidth + doubleTextSize + iconPadding + smallIconSize);
        // These three radii get starting values here but remain settable; contentHeight below uses
        // baseRadius's starting value.
        minRadius = DensityUtilsKt.floatDpToPx(1.0F);
        maxRadius = DensityUtilsKt.floatDpToPx(3.0F);
        baseRadius = DensityUtilsKt.floatDpToPx(2.0F);
        pad = DensityUtilsKt.intDpToPx(1);
        innerPad = DensityUtilsKt.intDpToPx(1);
        outerPad = DensityUtilsKt.intDpToPx(2);
        // Example: baseRadius 4, lineWidth 2, doubleTextSize 56, labelMargin 4 and gapSize 20 sum
        // to 86. Because it is final, it keeps that value after setBaseRadius.
        contentHeight = baseRadius + lineWidth + doubleTextSize + labelMargin + gapSize;
        colorPrimaryRes = R.color.color_date_current;
        colorAccentRes = R.color.color_date_others;
        colorSecondaryRes = R.color.color_date_selected;
        colorBgRes = R.color.color_date_ring;
        colorBorderRes = R.color.color_date_arc;
        colorTextRes = R.color.color_date_circle;
        labelRes = R.color.color_8828292f;
        textRes = R.color.color_date_text_flag;
        iconRes = R.color.color_date_text_flag_more;
        drawableRes = R.color.color_date_dot_ring;
        dot1Res = R.color.color_date_flag_point_circle_U_NOT_I;
        dot2Res = R.color.color_date_flag_point_circle_U_I;
        dot3Res = R.color.color_date_flag_point_circle_NOT_U_NOT_I;
        dot4Res = R.color.color_date_flag_point_circle_NOT_U_I;
        dotAllRes = R.color.color_date_flag_point_more;
        labelSize = DensityUtilsKt.floatDpToPx(14.0F);
        captionSize = DensityUtilsKt.floatDpToPx(10.0F);
        // DST_OUT keeps the destination only where the source is transparent, so drawing with this
        // mode erases the pixels under the drawn shape.
        clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    }

    /*
     * The names the home calendar (DateView) reads. They are declared after the static block, so
     * they take the values it computed.
     */
    public static final int mMinItemSize = minItemSize;
    /**
     * Each m-prefixed copy is fixed when the class loads; mPad, for example, keeps pad's initial
     * value even after setPad(5).
     */
    public static final int mTotalSize = totalSize;
    public static final int mCellSize = cellSize;
    public static final int mPad = pad;
    public static final int mStartIndex = innerPad;
    public static final int mEndIndex = outerPad;
    public static final int mStepIndex = lineWidth;
    public static final float mRingStroke = ringStroke;
    public static final float mStrokeThin = strokeThin;
    public static final float mTextSizeLarge = textSize;
    public static final float mDayFrameSize = doubleTextSize;
    public static final float mIconSize = iconSize;
    public static final float mThinStroke = tinyGap;
    public static final float mIconSizeLarge = iconSizeLarge;
    public static final float mIconPadding = iconPadding;
    public static final float mSmallIconSize = smallIconSize;
    public static final float mSmallGap = smallGap;
    public static final float mCornerRadius = cornerRadius;
    public static final float mSpacing = spacing;
    public static final float mLabelMargin = labelMargin;
    public static final float mGapSize = minRadius;
    public static final float mMinRadius = minRadius;
    public static final float mTaskBarReserve = gapSize;
    public static final float mTotalWidth = contentHeight;
    public static final float mLabelSize = labelSize;
    public static final float mCaptionSize = captionSize;
    public static final int mPrimaryRes = colorPrimaryRes;
    public static final int mAccentRes = colorAccentRes;
    public static final int mSecondaryRes = colorSecondaryRes;
    public static final int mBgRes = colorBgRes;
    public static final int mBorderRes = colorBorderRes;
    public static final int mTextRes = colorTextRes;
    public static final int mSubtitleRes = textRes;
    public static final int mLabelRes = labelRes;
    public static final int mIconRes = iconRes;
    public static final int mDrawableRes = drawableRes;
    public static final int mDotAllRes = dotAllRes;
    @NotNull
    public static final java.lang.Integer[] mDot = dotResIds;
    @NotNull
    public static final PorterDuffXfermode mClearXfermode = clearXfermode;
    /** Full height of the month form: from the drag container's top to the screen bottom. */
    public static int currentLevel;
    /** Row height of the full month form: currentLevel / 6. */
    public static int mCurrentIndex;
    /** How much taller a full-month row is than a standard cell. */
    public static int mCurrentSelection;
    /** Height left for task bars in a full-month row. */
    public static float mScaleFactor;
    /** Height of one task bar: a quarter of the bar area. */
    public static float mOffsetY;
    
    /**
     * Instances hold no state of their own; every accessor works on the static fields, so all
     * instances, INSTANCE included, see the same values.
     */
    public GridMetrics() {
        super();
    }
    
    public final float getSmallGap() {
        return smallGap;
    }
    
    public final float getContentWidth() {
        return contentWidth;
    }
    
    public final float getSmallIconSize() {
        return smallIconSize;
    }
    
    public final int getInnerPad() {
        return innerPad;
    }
    
    public final int getPad() {
        return pad;
    }
    
    public final int getOuterPad() {
        return outerPad;
    }
    
    public final float getCornerRadius() {
        return cornerRadius;
    }
    
    public final int getTotalSize() {
        return totalSize;
    }
    
    public final int getMinItemSize() {
        return minItemSize;
    }
    
    public final int getStartIndex() {
        return startIndex;
    }
    
    public final float getScaleFactor() {
        return scaleFactor;
    }
    
    public final float getBaseRadius() {
        return baseRadius;
    }
    
    public final float getMinRadius() {
        return minRadius;
    }
    
    public final float getMaxRadius() {
        return maxRadius;
    }
    
    public final float getScrollOffset() {
        return scrollOffset;
    }
    
    public final float getContentHeight() {
        return contentHeight;
    }
    
    public final int getCellSize() {
        return cellSize;
    }
    
    public final int getDefaultSize() {
        return defaultSize;
    }
    
    public final int getEndIndex() {
        return endIndex;
    }
    
    public final int getLineWidth() {
        return lineWidth;
    }
    
    @NotNull
    public final PorterDuffXfermode getClearXfermode() {
        return clearXfermode;
    }
    
    @NotNull
    public final Region[] getCellRegions() {
        // Returns the live array, so changing a Region here changes the bounds every other user of
        // GridMetrics sees.
        return cellRegions;
    }
    
    @NotNull
    public final Region[][] getGridRegions() {
        return gridRegions;
    }
    
    public final float getGapSize() {
        return gapSize;
    }
    
    public final float getLabelMargin() {
        return labelMargin;
    }
    
    public final float getLabelSize() {
        return labelSize;
    }
    
    public final int getColorBorderRes() {
        return colorBorderRes;
    }
    
    public final float getCaptionSize() {
        return captionSize;
    }
    
    public final int getColorTextRes() {
        return colorTextRes;
    }
    
    /**
     * Sets column c to the strip from (int)(c * cellWidth) to (int)((c + 1) * cellWidth), spanning
     * the full height from 0. For example, cellWidth 51.5 makes column 1 span 51 to 103 and column
     * 2 start at 103, so neighbouring strips meet with no gap, because both edges truncate the
     * same product.
     */
    public final void updateCellRegions(float cellWidth, int height) {
        for (int column = 0; column < 7; column++) {
            Region region = cellRegions[column];
            // The float column index means each edge is computed from a single product, so
            // truncation errors do not accumulate across columns.
            float left = column;
            region.set((int) (left * cellWidth), 0, (int) ((left + 1.0F) * cellWidth), height);
        }
    }
    
    public final int getColorPrimaryRes() {
        return colorPrimaryRes;
    }
    
    /**
     * Uses the same truncation on each axis: with cellWidth 40 and cellHeight 33.3, row 2, column
     * 3 becomes 120,66 to 160,99.
     */
    public final void updateGridRegions(float cellWidth, float cellHeight) {
        for (int row = 0; row < 6; row++) {
            for (int column = 0; column < 7; column++) {
                Region region = gridRegions[row][column];
                float left = column;
                float top = row;
                region.set((int) (left * cellWidth), (int) (top * cellHeight), (int) ((left + 1.0F) * cellWidth), (int) ((top + 1.0F) * cellHeight));
            }
        }
    }
    
    public final int getColorAccentRes() {
        return colorAccentRes;
    }
    
    public final void setStepIndex(int stepIndex) {
        // Writes the shared static field with no range check.
        GridMetrics.stepIndex = stepIndex;
    }
    
    public final int getColorBgRes() {
        return colorBgRes;
    }
    
    public final void setInnerPad(int value) {
        innerPad = value;
    }
    
    public final int getColorSecondaryRes() {
        return colorSecondaryRes;
    }
    
    /**
     * Updates pad only; the mPad copy is not refreshed.
     */
    public final void setPad(int value) {
        pad = value;
    }
    
    @NotNull
    public final java.lang.Integer[] getDotResIds() {
        // Returns the live array, the same one mDot holds.
        return dotResIds;
    }
    
    public final void setOuterPad(int value) {
        outerPad = value;
    }
    
    public final int getDrawableRes() {
        return drawableRes;
    }
    
    public final void setStartIndex(int startIndex) {
        GridMetrics.startIndex = startIndex;
    }
    
    public final int getDot4Res() {
        return dot4Res;
    }
    
    /**
     * Any float is stored as given, including negative values and zero.
     */
    public final void setScaleFactor(float value) {
        scaleFactor = value;
    }
    
    public final int getDot3Res() {
        return dot3Res;
    }
    
    /**
     * Only getBaseRadius sees the new value; contentHeight and the m-prefixed copies keep their
     * load-time values.
     */
    public final void setBaseRadius(float value) {
        baseRadius = value;
    }
    
    public final int getDot2Res() {
        return dot2Res;
    }
    
    /**
     * Changes minRadius alone; mMinRadius still holds the load-time value.
     */
    public final void setMinRadius(float value) {
        minRadius = value;
    }
    
    public final int getDot1Res() {
        return dot1Res;
    }
    
    public final void setMaxRadius(float value) {
        maxRadius = value;
    }
    
    public final int getDotAllRes() {
        return dotAllRes;
    }
    
    /**
     * Stored as given, with no clamping.
     */
    public final void setScrollOffset(float value) {
        scrollOffset = value;
    }
    
    public final int getLabelRes() {
        return labelRes;
    }
    
    public final void setEndIndex(int endIndex) {
        GridMetrics.endIndex = endIndex;
    }
    
    public final int getTextRes() {
        return textRes;
    }
    
    public final int getIconRes() {
        return iconRes;
    }
    
    public final float getIconSizeLarge() {
        return iconSizeLarge;
    }
    
    public final float getIconSize() {
        return iconSize;
    }
    
    public final float getTinyGap() {
        return tinyGap;
    }
    
    public final float getDoubleTextSize() {
        return doubleTextSize;
    }
    
    public final float getTextSize() {
        return textSize;
    }
    
    public final float getRingStroke() {
        return ringStroke;
    }
    
    public final float getStrokeThin() {
        return strokeThin;
    }
    
    public final int getStepIndex() {
        // Returns 0 until setStepIndex or a direct write sets the field.
        return stepIndex;
    }
    
    public final float getSpacing() {
        return spacing;
    }
    
    public final float getIconPadding() {
        return iconPadding;
    }
}

package app.view.layout;

import org.jetbrains.annotations.NotNull;

import android.graphics.Canvas;

/**
 * Mirrors the layout, measure and draw passes of a View. The measure specs are packed MeasureSpec
 * values that combine a mode and a size.
 */
public interface ViewLayoutCallbacks {

    /**
     * Override this method to layout any child views.
     *
     * @param changed Whether the view changed.
     * @param left    The left parameter.
     * @param top     The top parameter.
     * @param right   The right parameter.
     * @param bottom  The bottom parameter.
     */
    void onLayout(boolean changed, int left, int top, int right, int bottom);

    /**
     * Override this method to make the measure pass.
     *
     * @param widthMeasureSpec  The width spec.
     * @param heightMeasureSpec The height spec.
     */
    @NotNull
    kotlin.Pair<Integer, Integer> onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    /**
     * Override this method to draw any children
     * onto the {@link Canvas}.
     *
     * @param canvas The {@link Canvas} to draw on.
     */
    void onDraw(@NotNull Canvas canvas);
}

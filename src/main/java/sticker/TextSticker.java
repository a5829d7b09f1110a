/*
 * Draws a block of text over a background drawable, both under the sticker's matrix. Setters
 * change the paint, text, bounds or spacing and return this for chaining, but only fitText builds
 * the layout that draw uses. So fitText must run after the text and bounds are set and before
 * drawing. Sizes are kept in pixels; the size setters take sp and convert with spToPx.
 */
package sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valmevik.todolist.R;

/**
 * The TextSticker, you can add text to the sticker and change the text color, size, typeface...
 */
public class TextSticker extends Sticker {

    public final Context context;

    public final TextPaint textPaint;
    public final Rect realBounds;
    /**
     * The area the text is laid out and vertically centred in; it is the whole drawable unless
     * setDrawable was given a region.
     */
    public final Rect textBounds;

    public float minTextSize;
    /**
     * The requested size in px; fitText starts from it each time and only changes the paint, so
     * shrinking never lowers this value.
     */
    public float textSize;
    public Layout.Alignment alignment;

    public StaticLayout layout;
    public String text;
    public float lineMultiplier = 1.0f;
    public float lineAdd = 0.0f;

    public Drawable drawable;
    public static final String ELLIPSIS = "\u2026";

    public TextSticker(@NonNull Context context) {
        this(context, null);
    }

    public TextSticker(@NonNull Context context, @Nullable Drawable drawable) {
        this.context = context;
        this.drawable = drawable;
        // A null drawable is replaced by the app's transparent background, and both bounds below
        // take its intrinsic size.
        if (drawable == null) {
            this.drawable = ContextCompat.getDrawable(context, R.drawable.sticker_transparent_background);
        }
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        realBounds = new Rect(0, 0, getDrawableWidth(), getDrawableHeight());
        textBounds = new Rect(0, 0, getDrawableWidth(), getDrawableHeight());
        // With a scaled density of 2, these defaults of 6sp and 32sp become 12px and 64px.
        minTextSize = spToPx(6);
        textSize = spToPx(32);
        alignment = Layout.Alignment.ALIGN_CENTER;
        textPaint.setTextSize(textSize);
    }

    @Override
    public int getDrawableWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getDrawableHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void release() {
        super.release();
        if (drawable != null) {
            drawable = null;
        }
    }

    @NonNull
    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    @NonNull
    public TextSticker setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        textPaint.setAlpha(alpha);
        return this;
    }

    @Override
    public TextSticker setDrawable(@NonNull Drawable drawable) {
        this.drawable = drawable;
        // Both bounds are reset, so any text region set earlier is dropped.
        realBounds.set(0, 0, getDrawableWidth(), getDrawableHeight());
        textBounds.set(0, 0, getDrawableWidth(), getDrawableHeight());
        return this;
    }

    @NonNull
    public TextSticker setDrawable(@NonNull Drawable drawable, @Nullable Rect region) {
        this.drawable = drawable;
        realBounds.set(0, 0, getDrawableWidth(), getDrawableHeight());
        if (region == null) {
            textBounds.set(0, 0, getDrawableWidth(), getDrawableHeight());
        } else {
            textBounds.set(region.left, region.top, region.right, region.bottom);
        }
        return this;
    }

    @NonNull
    public TextSticker setTextSize(@Dimension(unit = 2) float textSize) {
        textPaint.setTextSize(spToPx(textSize));
        this.textSize = textPaint.getTextSize();
        return this;
    }

    @NonNull
    public TextSticker setMinTextSize(float minTextSize) {
        this.minTextSize = spToPx(minTextSize);
        return this;
    }

    @NonNull
    public TextSticker setText(@Nullable String text) {
        this.text = text;
        return this;
    }

    /**
     * Takes the added spacing first, while StaticLayout takes the multiplier first.
     */
    @NonNull
    public TextSticker setLineSpacing(float lineAdd, float lineMultiplier) {
        this.lineMultiplier = lineMultiplier;
        this.lineAdd = lineAdd;
        return this;
    }

    @NonNull
    public TextSticker setTextColor(@ColorInt int color) {
        textPaint.setColor(color);
        return this;
    }

    @NonNull
    public TextSticker setAlignment(@NonNull Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    @NonNull
    public TextSticker setTypeface(@Nullable Typeface typeface) {
        textPaint.setTypeface(typeface);
        return this;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Matrix matrix = getMatrix();
        canvas.save();
        canvas.concat(matrix);
        if (drawable != null) {
            drawable.setBounds(realBounds);
            drawable.draw(canvas);
        }
        canvas.restore();

        canvas.save();
        canvas.concat(matrix);
        // A text area as wide as the drawable is centred on the whole drawable from x 0, ignoring
        // the textBounds offsets; for example, a height of 200 and a layout height of 50 give a
        // shift of 75.
        if (textBounds.width() == getDrawableWidth()) {
            canvas.translate(0, getDrawableHeight() / 2 - layout.getHeight() / 2);
        } else {
            // Otherwise the text starts at textBounds.left and is centred in that area; for
            // example, top 40, height 100 and a layout height of 60 give 40 + 50 - 30 = 60.
            canvas.translate(textBounds.left, textBounds.top + ((textBounds.height() / 2) - (layout.getHeight() / 2)));
        }
        layout.draw(canvas);
        canvas.restore();
    }

    @NonNull
    public TextSticker fitText() {
        int textHeight = 0;
        int height = textBounds.height();
        final int width = textBounds.width();
        CharSequence text = getText();
        // Null or empty text, an empty area or a non-positive size return without measuring and
        // leave any earlier layout in place.
        if (text != null && text.length() > 0) {
            if (height <= 0 || width <= 0 || textSize <= 0.0f) return this;
            float lastTextSize = textSize;
            textHeight = measureTextHeight(text, width, lastTextSize);
            // Shrink in steps of 2px until the text fits or the minimum size is reached
            while (textHeight > height && lastTextSize > minTextSize) {
                // For example, from 64px with a 12px minimum the sizes tried are 62, 60 and so on
                // down to 12; the clamp keeps an odd gap from going below the minimum.
                lastTextSize = Math.max(lastTextSize - 2, minTextSize);
                textHeight = measureTextHeight(text, width, lastTextSize);
            }
            // Still too tall at the minimum size: cut the text at the last visible line and append an ellipsis
            if (lastTextSize == minTextSize && textHeight > height) {
                final TextPaint paint = new TextPaint(textPaint);
                paint.setTextSize(lastTextSize);
                final StaticLayout staticLayout = new StaticLayout(text, paint,
                        width, Layout.Alignment.ALIGN_NORMAL, lineMultiplier, lineAdd, false);
                if (staticLayout.getLineCount() > 0) {
                    // One above the line that holds the bottom edge of textBounds; if that is the
                    // first line, lastLine is -1 and no cut is made.
                    final int lastLine = staticLayout.getLineForVertical(height) - 1;
                    if (lastLine >= 0) {
                        int start = staticLayout.getLineStart(lastLine);
                        int end = staticLayout.getLineEnd(lastLine);
                        float lineWidth = staticLayout.getLineWidth(lastLine);
                        final float ellipseWidth = paint.measureText(ELLIPSIS);
                        int charCount = end;
                        // Drops characters from the end of that line until it and the ellipsis fit
                        // within the width; if they already fit, the cut falls at the line's end.
                        while (width < lineWidth + ellipseWidth) {
                            lineWidth = paint.measureText(text.subSequence(start, --charCount + 1).toString());
                        }
                        // This overwrites text, so the cut is kept and a later fitText works from
                        // the shortened text.
                        setText(text.subSequence(0, charCount) + ELLIPSIS);
                    }
                }
            }
            textPaint.setTextSize(lastTextSize);
            // Built from this.text, which may now be the cut version, with the sticker's own
            // alignment.
            layout = new StaticLayout(this.text, textPaint, textBounds.width(), this.alignment, this.lineMultiplier, this.lineAdd, true);
        }
        return this;
    }

    /**
     * Sets textPaint to the given size as a side effect and measures with left alignment, since
     * alignment does not change the height.
     */
    public int measureTextHeight(@NonNull CharSequence text, int width, float textSize) {
        this.textPaint.setTextSize(textSize);
        StaticLayout staticLayout = new StaticLayout(text, this.textPaint, width, Layout.Alignment.ALIGN_NORMAL, this.lineMultiplier, this.lineAdd, true);
        return staticLayout.getHeight();
    }


    @Nullable
    public String getText() {
        return text;
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    /**
     * Multiplies by the display's scaled density; for example, 32sp at 3.0 gives 96px.
     */
    public final float spToPx(float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

}

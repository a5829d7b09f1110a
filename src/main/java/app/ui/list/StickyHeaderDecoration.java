/*
 * Draws section headers for a RecyclerView whose adapter positions are grouped, using groupTitles
 * to map the first adapter position of each group to its title. updateGroups fills that map from a
 * GroupedListAdapter, getItemOffsets reserves headerHeight above each group start, onDraw paints a
 * header band in that space, and onDrawOver paints the current group's header at the top, pushing
 * it up as the next group arrives. The map must be rebuilt through updateGroups whenever the
 * adapter's groups change, and the sticky header needs a LinearLayoutManager.
 */
package app.ui.list;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Item decoration that draws a group title above the first item of each group
 * and keeps the title of the current group pinned at the top of the list.
 */


public class StickyHeaderDecoration<Group, Child> extends RecyclerView.ItemDecoration {


    public StickyHeaderDecoration() {
        groupTitles = new HashMap<>();
        // Paints are created here, before any setter can run, because setHeaderHeight and
        // setTextSize read textPaint's font metrics.
        initPaints();
    }

    /**
     * Keys are adapter positions where a group starts; values are the titles drawn there.
     */
    @SuppressLint("UseSparseArrays")
    public Map<Integer, Group> groupTitles;

    // Header dimensions and positioning
    public boolean hasHeader;
    public int headerHeight;
    public int childItemOffset;
    public int headerMargin;

    public int textPaddingLeft;
    public int textPaddingRight;
    public float textBaseline;

    // Colors and drawing
    public Paint backgroundPaint;
    public Paint textPaint;
    public boolean centerText;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view being removed can report NO_POSITION; no key matches it, so it gets no header
        // space.
        final int adapterPosition = parent.getChildViewHolder(view).getAdapterPosition();

        setItemOffsets(outRect, view, parent, adapterPosition);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawHeaders(c, parent);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        drawStickyHeader(c, parent);
    }

    public Group findGroupForPosition(int pos) {
        // Scans backwards from pos to the nearest group start: with starts 0 and 2, position 3
        // maps to the title at 2. Returns null when no start lies at or before pos, as for
        // position 0 when hasHeader moves the first group to 1.
        int tempPos = pos;
        Group lastDate = null;
        while (tempPos >= 0) {
            if (groupTitles.containsKey(tempPos)) {
                lastDate = groupTitles.get(tempPos);
                break;
            }
            tempPos--;
        }
        return lastDate;
    }

    public void setItemOffsets(Rect outRect, View view, RecyclerView parent, int adapterPosition) {
        if (groupTitles.containsKey(adapterPosition)) {
            // Group starts get headerHeight on top for their band; a row whose next position
            // starts a new group gets no bottom gap, other rows get childItemOffset.
            outRect.set(0, headerHeight, 0, groupTitles.containsKey(adapterPosition + 1) ? 0 : childItemOffset);
        } else {
            outRect.set(0, 0, 0, groupTitles.containsKey(adapterPosition + 1) ? 0 : childItemOffset);
        }
    }

    public float measureTextWidth(String text) {
        Rect textBounds = new Rect();
        textPaint.getTextBounds(text,0,text.length(),textBounds);
        return textBounds.width();
    }

    public float measureHalfTextWidth(String text){
        Rect textBounds = new Rect();
        textPaint.getTextBounds(text,0,text.length(),textBounds);
        // Rect.width is an int, so the halving truncates: a title 25 pixels wide gives 12.
        return (int) (textBounds.width()/2);
    }

    public final void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(0xfff5f7f8);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(0xff353535);
        textPaint.setAntiAlias(true);
    }

    /**
     * Each group's key is the count of rows before it. With hasHeader false and groups of 2 and 3
     * children, keys are 0 and 2; with hasHeader true one leading row is skipped, giving 1 and 3.
     */
    public void updateGroups(GroupedListAdapter<Group, Child> groupedAdapter) {
        groupTitles.clear();
        if (groupedAdapter != null) {
            int startGroupPos = 0;
            for (int i = 0; i < groupedAdapter.getGroupCount(); i++) {
                if (i == 0) {
                    groupTitles.put(hasHeader ? 1 : 0, groupedAdapter.getGroupTitle(i));
                    startGroupPos += hasHeader ? 1 : 0;
                    startGroupPos += groupedAdapter.getChildCount(i);
                } else {
                    groupTitles.put(startGroupPos, groupedAdapter.getGroupTitle(i));
                    startGroupPos += groupedAdapter.getChildCount(i);
                }
            }
        }
    }

    public void drawHeaders(Canvas canvas, RecyclerView recyclerView) {
        final int left = recyclerView.getPaddingLeft();
        final int right = recyclerView.getWidth() - recyclerView.getPaddingRight();
        final int childCount = recyclerView.getChildCount();

        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            final View child = recyclerView.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int position = params.getViewAdapterPosition();

            if (groupTitles.containsKey(position)) {
                // The band spans from headerHeight above the child's outer top edge down to that
                // edge, inside the offset reserved by setItemOffsets.
                final int top = child.getTop() - params.topMargin;
                final float bottom = top - headerHeight ;
                canvas.drawRect(left, bottom, right, bottom + headerHeight, backgroundPaint);
                final String title = groupTitles.get(params.getViewAdapterPosition()).toString();
                // Centering uses half the view's measured width minus half the text width;
                // otherwise the text starts at textPaddingLeft.
                canvas.drawText(title, centerText ? recyclerView.getMeasuredWidth() / 2 - measureHalfTextWidth(title) : textPaddingLeft, bottom + textBaseline, textPaint);
            }
        }
    }

    public void drawStickyHeader(Canvas canvas, RecyclerView recyclerView) {
        // The cast requires a LinearLayoutManager; another layout manager throws
        // ClassCastException.
        int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        if (position != RecyclerView.NO_POSITION) {
            Group date = findGroupForPosition(position);
            if (date != null) {
                final String title = date.toString();
                if (!TextUtils.isEmpty(title)) {

                    // When the next position belongs to another group, shift the pinned
                    // header up so the following group's header pushes it out of view.
                    boolean needsTranslate = false;
                    Group nextDate = findGroupForPosition(position + 1);
                    if (nextDate != null && !date.equals(nextDate)) {
                        // Grab the child at the current position
                        RecyclerView.ViewHolder nextHolder = recyclerView.findViewHolderForAdapterPosition(position);
                        View nextItem = nextHolder != null ? nextHolder.itemView : null;

                        // The shift applies only when the first visible row, the last of its
                        // group, has its bottom above headerHeight, meaning the next group's
                        // header has reached the pinned one.
                        needsTranslate = nextItem != null && nextItem.getTop() + nextItem.getMeasuredHeight() < headerHeight;
                        if (needsTranslate) {
                            // Move the draw area up by the part of the header that no longer fits
                            canvas.save();
                            // The offset is negative: with headerHeight 40 and a row whose top is
                            // -10 and height 30, its bottom is 20, so the header moves up by 20.
                            canvas.translate(0, nextItem.getTop() + nextItem.getMeasuredHeight() - headerHeight);
                        }
                    }

                    final int left = recyclerView.getPaddingLeft();
                    final int right = recyclerView.getWidth() - recyclerView.getPaddingRight();

                    final float top = recyclerView.getPaddingTop();
                    final float bottom = top + headerHeight;

                    canvas.drawRect(left, top, right, bottom, backgroundPaint);
                    canvas.drawText(title, centerText ? recyclerView.getMeasuredWidth() / 2 - measureHalfTextWidth(title) : textPaddingLeft, top + textBaseline, textPaint);

                    if (needsTranslate) {
                        // restore pairs with the save above so the translation does not carry into
                        // later drawing on this canvas.
                        canvas.restore();
                    }
                }
            }
        }
    }

    public void setHeaderBackground(int backgroundColor) {
        this.backgroundPaint.setColor(backgroundColor);
    }

    public void setCenterText(boolean center) {
        this.centerText = center;
    }

    public void setChildItemOffset(int tChildItemOffset) {
        this.childItemOffset = tChildItemOffset;
    }

    public void setHeaderHeight(int tHeaderHeight) {
        this.headerHeight = tHeaderHeight;
        final Paint.FontMetrics metric = textPaint.getFontMetrics();
        // headerHeight / 2 is integer division; the baseline is that half height less the font's
        // descent plus half its full height. setTextSize repeats the formula, so whichever of the
        // two setters runs last leaves a baseline that uses both current values.
        textBaseline = (headerHeight / 2) - metric.descent + (metric.bottom - metric.top) / 2f;
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

    public void setTextPadding(int mPaddingLeft,int mPaddingRight){
        this.textPaddingLeft = mPaddingLeft ;
        this.textPaddingRight = mPaddingRight ;
    }

    public void setTextSize(float tTextSize){
        textPaint.setTextSize(tTextSize);
        final Paint.FontMetrics metric = textPaint.getFontMetrics();
        textBaseline = (headerHeight / 2) - metric.descent + (metric.bottom - metric.top) / 2f;
    }

    public void setTextColor(int textColor){
        this.textPaint.setColor(textColor);
    }
}

/*
 * Draws a horizontal progress track that links reward items in a RecyclerView. getItemOffsets
 * opens half of a 21dp gap on each inner side of an item. onDraw fills short bars that reach into
 * those gaps, so the bars of adjacent items meet. Items at or before the index given to
 * setRewardProgress use the amber paint, and later items use grey. setRewardProgress only stores
 * values, so the change shows only on the next onDraw.
 */
package app.challenge.di

import widget.ext.floatDpToPx
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ChallengeRewardLineDecoration : RecyclerView.ItemDecoration() {
    val spacing = floatDpToPx(21F)
    /**
     * Last adapter position drawn as reached. The default 0 marks the first item active.
     */
    private var progressIndex = 0
    private var progressOffset = 0F

    private val inactivePaint = Paint().apply {
        color = Color.parseColor("#D8D8D8")
        style = Paint.Style.FILL
    }

    private val activePaint = Paint().apply {
        color = Color.parseColor("#FFB405")
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)

        val count = parent.adapter?.itemCount

        val space = (spacing / 2).toInt()


        // The first item gets only a right gap and the last only a left one, so no space is added
        // at the outer ends of the list.
        if (position == 0) {
            outRect.right = space

        } else {
            // count is null when no adapter is set, and the item then gets gaps on both sides.
            if (count != null && position == count - 1) {
                outRect.left = space
            } else {

                outRect.left = space
                outRect.right = space
            }
        }

    }


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return

        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue

            val childIndex = parent.getChildAdapterPosition(child)
            // Example: with progressIndex 2, items 0 to 2 draw amber and items 3 onward draw grey.
            val paint = if (progressIndex >= childIndex) activePaint else inactivePaint

            // Ends skip their outer bar, matching the offsets. The last item is found from
            // state.itemCount here rather than from the adapter count.
            when (childIndex) {
                0 -> {
                    drawRightLine(child, c, paint)
                }
                state.itemCount - 1 -> {
                    drawLeftLine(child, c, paint)
                }
                else -> {
                    drawLeftLine(child, c, paint)
                    drawRightLine(child, c, paint)
                }
            }

        }
    }

    private fun drawLeftLine(view: View, canvas: Canvas, paint: Paint) {
        // The bar runs from 7dp inside the left edge to 17.5dp further left, which is 10.5dp into
        // the gap (spacing/2). The neighbour's right bar reaches 10.5dp the other way, so the two
        // meet across the 21dp gap.
        val cx = view.left + floatDpToPx(7F)
        // Bars sit at a fixed 33dp to 39dp from the RecyclerView's top, whatever the child's own
        // top is.
        val cy = floatDpToPx(33F)
        canvas.drawRect(cx - floatDpToPx(35F) / 2, cy, cx, floatDpToPx(39F), paint)
    }

    private fun drawRightLine(view: View, canvas: Canvas, paint: Paint) {
        val cx = view.right - floatDpToPx(7F)
        val cy = floatDpToPx(33F)
        canvas.drawRect(cx, cy, cx + floatDpToPx(35F) / 2, cy + floatDpToPx(6F), paint)
    }

    fun setRewardProgress(progressIndex: Int, progressOffset: Float) {
        this.progressIndex = progressIndex
        this.progressOffset = progressOffset
    }
}

/*
 * Reserves gaps and paints card backgrounds for the ContentItem rows of the diary list held in
 * DiaryAdapter.currentList. For each ContentItem, getItemOffsets and onDraw both walk the list to
 * find the ends of its run. They also check whether the first content entry after the nearest
 * DateItem above has the same header-ness. applyOffsets and drawItemBackground turn those three
 * flags into gap sizes and shapes, and the two must stay in step: every divider strip or upward
 * background extension fills space that applyOffsets reserved. Rows that are not ContentItems get
 * no offset and no background.
 */
package mood.review

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.view.View
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import app.log.LogUtils
import mood.review.DiaryAdapter.DiaryItem
import app.ext.dipToPx

/**
 * Paints white backgrounds and divider strips behind ContentItem rows. A section is a run of
 * adjacent ContentItems that are all header type (type 0) or all not.
 */
class DiaryDecoration(private val adapter: DiaryAdapter) :
    RecyclerView.ItemDecoration() {

    private val backgroundPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    private val dividerPaint = Paint().apply {
        color = "#f2f2f3".toColorInt()
        style = Paint.Style.FILL
    }

    /**
     * Extra top gap, in pixels, that holds a divider strip when a row starts a new block.
     */
    private val dividerHeight: Int = dipToPx(6)
    /**
     * Bottom gap under non-header rows and under the last row of a run; drawItemBackground extends
     * the white fill by the same amount.
     */
    private val bottomSpacing = dipToPx(15)
    private val cornerRadius = dipToPx(15f)
    /**
     * Reused for every rounded background and reset before each use, so no Path is allocated per
     * frame.
     */
    private val roundedPath = Path()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        val currentList = adapter.currentList
        // Rows that are not ContentItems keep a zero Rect.
        val item = currentList[position] as? DiaryItem.ContentItem ?: return

        val isSingleDate = isHeaderType(item.experience.type)

        // 向前查找同类型区域的起点
        var i = position - 1
        // Stops at a non-ContentItem, a null experience or a change in header-ness, so i ends one
        // before the run's first index. For example, list [Date, header, header] at position 2
        // leaves i at 0, and the section begins at 1.
        while (i >= 0) {
            val neighbor = currentList[i] as? DiaryItem.ContentItem ?: break
            val neighborType = neighbor.experience?.type ?: break
            if (isHeaderType(neighborType) != isSingleDate) break
            i--
        }

        // 向后查找同类型区域的终点
        var j = position + 1
        while (j < currentList.size) {
            val neighbor = currentList[j] as? DiaryItem.ContentItem ?: break
            val neighborType = neighbor.experience?.type ?: break
            if (isHeaderType(neighborType) != isSingleDate) break
            j++
        }

        // 查找上一个日期项
        var preDateIndex = position
        // Cannot stop at position, which holds a ContentItem, so preDateIndex + 1 never
        // exceeds position. With no DateItem above, it reaches -1 and index 0 is read.
        while (preDateIndex >= 0) {
            if (currentList[preDateIndex] is DiaryItem.DateItem) break
            preDateIndex--
        }

        // 日期项后第一条经历的类型
        var behindType : Boolean? = null
        // With no DateItem above, preDateIndex is -1 and index 0 is read; a non-ContentItem or a
        // null experience leaves behindType null, which never equals isSingleDate.
        val behindItem = currentList[preDateIndex + 1] as? DiaryItem.ContentItem
        behindItem?.experience?.let { behindType = isHeaderType(it.type) }

        LogUtils.logWarnWithTag(
            "INAN_REVIEW",
            "type=${item.experience.type}, adapterPosition=$position, sectionBegin=${i + 1}, sectionEnd=${j - 1}"
        )

        // 使用封装方法设置间距
        applyOffsets(
            outRect,
            item.experience.type,
            i + 1 == position,
            j - 1 == position,
            behindType == isSingleDate
        )
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Recomputes the same flags as getItemOffsets, for each attached child, so the painted
        // shapes line up with the reserved gaps.
        for (i in 0 until parent.childCount) {
            val childView = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(childView)
            if (position == RecyclerView.NO_POSITION) continue

            val currentList = adapter.currentList
            val item = currentList[position] as? DiaryItem.ContentItem ?: continue

            val isSingleDate = isHeaderType(item.experience.type)

            // 向前查找同类型区域的起点
            var sectionBegin = position
            // Starts at the row itself, which always matches, so the +1 afterwards gives the first
            // index of the run. sectionEnd below is found the same way from the other side.
            while (sectionBegin >= 0) {
                val neighbor = currentList[sectionBegin] as? DiaryItem.ContentItem ?: break
                val neighborType = neighbor.experience?.type ?: break
                if (isHeaderType(neighborType) != isSingleDate) break
                sectionBegin--
            }
            sectionBegin += 1

            // 向后查找同类型区域的终点
            var sectionEnd = position
            while (sectionEnd < currentList.size) {

                val neighbor = currentList[sectionEnd] as? DiaryItem.ContentItem ?: break
                val neighborType = neighbor.experience?.type ?: break
                if (isHeaderType(neighborType) != isSingleDate) break
                sectionEnd++
            }
            sectionEnd -= 1

            // 查找上一个日期项
            var preDateIndex = position
            while (preDateIndex >= 0) {
                if (currentList[preDateIndex] is DiaryItem.DateItem) break
                preDateIndex--
            }
            var behindType : Boolean? = null
            val behindItem = currentList[preDateIndex + 1] as? DiaryItem.ContentItem
            behindItem?.experience?.let {
                behindType = isHeaderType(it.type)
            }

            drawItemBackground(
                c,
                backgroundPaint,
                parent,
                childView,
                item.experience.type,
                sectionBegin == position,
                sectionEnd == position,
                behindType == isSingleDate
            )
        }
    }

    /**
     * 绘制圆角背景
     * @param canvas 画布
     * @param parent RecyclerView
     * @param view 当前项
     * @param isSectionBegin 是否为区域起点
     * @param isSectionEnd 是否为区域终点
     */
    fun drawItemBackground(
        canvas: Canvas, backgroundPaint: Paint, parent: RecyclerView, view: View,
        type: Int, isSectionBegin: Boolean, isSectionEnd: Boolean, sameType: Boolean
    ) {
        // Matches the bottom offset from applyOffsets, so the white fill covers the reserved gap
        // under the row.
        val itemBottom =
            if (isSectionEnd || !isHeaderType(type)) {
                view.bottom + bottomSpacing
            } else {
                view.bottom
            }

        // sameType rows draw a rounded top at the run start. Other sameType rows draw a divider
        // only if they are non-header, while non-sameType rows draw one only at the run start.
        // This mirrors the cases where applyOffsets added dividerHeight.
        if (sameType) {
            if (isSectionBegin) {
                // 绘制圆角背景
                roundedPath.reset()
                // Only the two top corners get cornerRadius; the bottom four radii are zero, so
                // the card joins the plain rectangles drawn for the rows below.
                roundedPath.addRoundRect(
                    0f,
                    view.top * 1f - getSectionSpacing(type),  // 向上扩展以填充间距
                    parent.width * 1f,
                    itemBottom * 1f,
                    floatArrayOf(
                        cornerRadius,
                        cornerRadius,  // 左上
                        cornerRadius,
                        cornerRadius,   // 右上
                        0f, 0f, 0f, 0f
                    ),
                    Path.Direction.CW
                )
                canvas.drawPath(roundedPath, backgroundPaint)
                return
            }
            // The strip lies in the dividerHeight band above the section spacing, the band
            // applyOffsets reserved for non-header rows that are not a run start.
            if (!isHeaderType(type)) {
                // 绘制分隔线
                canvas.drawRect(
                    0f,
                    view.top * 1f - getSectionSpacing(type) - dividerHeight,
                    parent.width * 1f,
                    view.top * 1f - getSectionSpacing(type),
                    dividerPaint
                )
            }
            canvas.drawRect(
                0f,
                view.top * 1f - getSectionSpacing(type),  // 向上扩展以填充间距
                parent.width * 1f,
                itemBottom * 1f,
                backgroundPaint
            )
            return
        }
        if (isSectionBegin) {
            // 绘制分隔线
            canvas.drawRect(
                0f,
                view.top * 1f - getSectionSpacing(type) - dividerHeight,
                parent.width * 1f,
                view.top * 1f - getSectionSpacing(type),
                dividerPaint
            )
        }
        // 普通矩形背景
        canvas.drawRect(
            0f,
            view.top * 1f - getSectionSpacing(type),  // 向上扩展以填充间距
            parent.width * 1f,
            itemBottom * 1f,
            backgroundPaint
        )
    }

    /**
     * 绘制分隔线
     */
    fun drawDivider(view: View, canvas: Canvas, paint: Paint, type: Int) {
        // The strip spans the display width rather than the RecyclerView's width, between top -
        // spacing - dividerHeight and top - spacing.
        val spacing = getSectionSpacing(type)
        canvas.drawRect(
            0f,
            view.top * 1f - spacing - dividerHeight,
            view.resources.displayMetrics.widthPixels * 1f,
            view.top * 1f - spacing,
            paint
        )
    }

    /**
     * 按卡片类型返回顶部间距
     */
    fun getSectionSpacing(type: Int): Int {
        // Only type 0 gets 15dp; every other type, negative included, gets 5dp. The value is
        // converted on each call rather than cached.
        return if (type == 0) {
            dipToPx(15)
        } else {
            dipToPx(5)
        }
    }

    /**
     * 计算间距
     * @param outRect 间距结果
     * @param type 初始卡片类型
     * @param isSectionBegin 是否为首项或单项
     * @param isSectionEnd 是否为末项或单项
     */
    fun applyOffsets(
        outRect: Rect,
        type: Int,
        isSectionBegin: Boolean,
        isSectionEnd: Boolean,
        sameType: Boolean,
    ) {
        // Example: a non-header row (5dp spacing) that is not a run start, with sameType true,
        // gets top 5 + 6 = 11dp and bottom 15dp. A header row starting a run with sameType false
        // gets top 15 + 6 = 21dp.
        if (isSectionEnd || !isHeaderType(type)) {
            outRect.bottom = bottomSpacing
        }

        if (sameType) {
            // 非首项且非初始卡片时额外留出分隔线高度
            outRect.top = if (isSectionBegin || isHeaderType(type)) {
                getSectionSpacing(type)
            } else {
                getSectionSpacing(type) + dividerHeight
            }
        } else {
            outRect.top = if (isSectionBegin) {
                getSectionSpacing(type) + dividerHeight
            } else {
                getSectionSpacing(type)
            }
        }
    }

    /**
     * Only 0 counts as a header; getSectionSpacing uses the same test.
     */
    fun isHeaderType(type: Int) = type == 0
}

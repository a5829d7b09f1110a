/*
 * A FrameLayout that inflates a progress bar and draws one flag bitmap per milepost value on top
 * of it. setProgress puts completed values (1) first and scales the bar at 100 units per entry. It
 * then invalidates the view, so onDraw lays the flags out in equal slots across the width.
 */
package com.valmevik.todolist.aim.ui.list

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.ImageUtils
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.AimMilepostProgressbarBinding

class AimMilepostProgressBar(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val binding = AimMilepostProgressbarBinding.inflate(LayoutInflater.from(context), this, true)
    private val progressValues = ArrayList<Int>()
    private var offset = 0f
    private val flagOnBitmap: Bitmap
    private val flagOffBitmap: Bitmap

    init {
        // FrameLayout skips onDraw by default, so without this call no flags would appear.
        setWillNotDraw(false)
        // Both bitmaps are converted once here rather than on every draw.
        flagOnBitmap = ImageUtils.drawable2Bitmap(resources.getDrawable(R.drawable.ic_aim_milepost_flag_on, null))
        flagOffBitmap = ImageUtils.drawable2Bitmap(resources.getDrawable(R.drawable.ic_aim_milepost_flag_off, null))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val totalWidth = width.toFloat()
        // For example, a width of 300 with 3 values gives 100 px slots: flags are drawn at x=100,
        // x=200, and the last at 300 minus the bitmap width.
        val itemWidth = if (progressValues.isNotEmpty()) totalWidth / progressValues.size else 0f
        // Reset on each draw so that repeated draws don't keep shifting the flags right.
        offset = 0f
        progressValues.forEachIndexed { index, it ->
            offset += itemWidth
            // The last flag is aligned to the right edge
            if (index == progressValues.size - 1) {
                val flagBitmap = if (it == 1) flagOnBitmap else flagOffBitmap
                canvas?.drawBitmap(flagBitmap, totalWidth - flagBitmap.width, 0f, null)
            } else canvas?.drawBitmap(if (it == 1) flagOnBitmap else flagOffBitmap, offset, 0f, null)
        }
    }

    fun setProgress(data: List<Int>) {
        progressValues.clear()
        // Completed entries first, then the rest
        progressValues.addAll(data.filter { it == 1 })
        progressValues.addAll(data.filter { it != 1 })
        // For example, [0,1,1] is reordered to [1,1,0], giving max 300 and progress 200. An empty
        // list gives 0 for both.
        binding.progressBar.max = 100 * progressValues.size
        binding.progressBar.progress = 100 * (progressValues.takeIf(List<Int>::isNotEmpty)
            ?.count { it == 1 } ?: 0)
        invalidate()
    }
}

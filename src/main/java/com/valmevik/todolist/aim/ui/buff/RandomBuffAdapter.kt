/*
 * Shows a list of buff rows whose text gets a small pre-drawn badge appended when the buff has
 * been used. The badge is drawn once into a bitmap when the adapter is built, and every bound row
 * shares it through an ImageSpan. Binding chooses between spanned and plain text from the uses
 * count, and hides the divider on the last row.
 */
package com.valmevik.todolist.aim.ui.buff

import widget.ext.floatDpToPx
import widget.ext.intDpToPx
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.App
import com.valmevik.todolist.databinding.RvItemRandomBuffBinding
import app.calendar.TextMeasurer

class RandomBuffAdapter : ListAdapter<RandomBuffAdapter.RandomBuff, RandomBuffAdapter.BuffViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Items match only when text and uses are both equal, and contents compare text alone. So
         * a buff whose uses changes from 0 to 1 counts as a different item, and its row is removed
         * and inserted rather than rebound in place.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RandomBuff>() {
            override fun areItemsTheSame(oldItem: RandomBuff, newItem: RandomBuff): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: RandomBuff, newItem: RandomBuff): Boolean {
                return oldItem.text == newItem.text
            }
        }
    }

    data class RandomBuff(
        val text: String,
        val uses: Int
    )

    /**
     * Built once per adapter in init and handed to every row's ImageSpan, so all badges show the
     * same pixels.
     */
    private val bitmap: Bitmap

    init {
        // The badge canvas is 48 x 24 dp. The rounded rectangle below is 36 x 20 dp inside it.
        val width = intDpToPx(48)
        val height = intDpToPx(24)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            color = Color.WHITE
            textSize = floatDpToPx(12f)
            textAlign = Paint.Align.CENTER
        }
        val textMeasure = TextMeasurer(App.context, textPaint)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            color = Color.parseColor("#28292f")
        }
        // Centering gives left = (48 - 36) / 2 = 6 dp and top = (24 - 20) / 2 = 2 dp. By symmetry,
        // right = 42 dp and bottom = 22 dp.
        val rectWidth = floatDpToPx(36f)
        val rectHeight = floatDpToPx(20f)
        val left = (canvas.width - rectWidth) / 2f
        val top = (canvas.height - rectHeight) / 2f
        val right = canvas.width - left
        val bottom = canvas.height - top
        canvas.drawRoundRect(
            left,
            top,
            right,
            bottom,
            floatDpToPx(3f),
            floatDpToPx(3f),
            paint
        )
        // With CENTER alignment, x is the horizontal middle of the text. drawText takes a baseline
        // for y, so the canvas middle goes through the measurer rather than being used directly.
        canvas.drawText(
            "用过",
            canvas.width / 2f,
            textMeasure.toCenter(canvas.height / 2f),
            textPaint
        )
        this.bitmap = bitmap
    }

    class BuffViewHolder(val binding: RvItemRandomBuffBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: BuffViewHolder,
        position: Int
    ) {
        with(holder.binding) {
            val buff = getItem(position)
            if (buff.uses > 0) {
                // The span covers exactly the two appended characters, and the bitmap is drawn in
                // their place. For example, text "abc" (length 3) gets the span over indices 3 to
                // 5.
                val string = SpannableString(buff.text + "用过").apply {
                    setSpan(ImageSpan(App.context, bitmap), buff.text.length, buff.text.length + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                textview.text = string
            } else {
                // Rows are recycled, so this plain assignment also drops any span left from an
                // earlier binding.
                textview.setText(buff.text)
            }
            // The last row is found from the item count at bind time.
            divider.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BuffViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return BuffViewHolder(RvItemRandomBuffBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}

/*
 * Shows a goal's mileposts as RecyclerView rows. Items are diffed by milepost id, so updates are
 * applied per row. Each row shows a 1-based number, a flag that is selected when status is 1, and
 * a title that is struck through and greyed when the milepost is complete. It also shows an
 * optional finish date, an optional intro and a day label built from the begin time and timePoint.
 * Tapping the flag only reports the row position to onStateChanged; nothing here changes the
 * status, so the caller must submit a new list to refresh the row.
 */
package com.valmevik.todolist.aim.ui.detail

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ext.parseColorCompat
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.TargetMilepost
import com.valmevik.todolist.databinding.RvItemStatefulMilepostBinding
import app.calendar.date
import app.calendar.monthNumber
import app.calendar.year
import widget.ext.isNotEmpty
import widget.ext.setOnClickListenerDebounced
import app.content2.DateLabelFormatter
import java.util.Calendar

class MilepostAdapter(private val onStateChanged: (Int) -> Unit) :
    ListAdapter<MilepostAdapter.MilepostWithIndex, MilepostAdapter.MilepostViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MilepostWithIndex>() {
            override fun areItemsTheSame(
                oldItem: MilepostWithIndex,
                newItem: MilepostWithIndex
            ): Boolean = oldItem.milepost.id == newItem.milepost.id

            override fun areContentsTheSame(
                oldItem: MilepostWithIndex,
                newItem: MilepostWithIndex
            ): Boolean = oldItem == newItem
        }
    }

    data class MilepostWithIndex(
        val milepost: TargetMilepost,
        val index: Int,
        val beginTime: Long
    )

    class MilepostViewHolder(val binding: RvItemStatefulMilepostBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: MilepostViewHolder, position: Int) {
        val milepostWithIndex = getItem(position)
        val milepostItem = milepostWithIndex.milepost
        with(holder.binding) {
            val context = root.context
            // The shown number comes from the adapter position, not the index field, so the first
            // row always reads 1.
            number.text = (position + 1).toString()
            val isComplete = milepostItem.status == 1
            flag.isSelected = isComplete
            // Completed mileposts are shown struck through
            text.text = if (isComplete) {
                // The title is HTML-escaped before it is wrapped in <s>, so a title containing "<"
                // or "&" is shown literally instead of being parsed as markup.
                HtmlCompat.fromHtml("<s>${TextUtils.htmlEncode(milepostItem.title)}</s>", HtmlCompat.FROM_HTML_MODE_COMPACT)
            } else {
                milepostItem.title
            }
            text.setTextColor((if (isComplete) "#6D6E72" else "#28292f").parseColorCompat())
            with(tvFinish) {
                isVisible = isComplete
                if (isComplete) {
                    val calendar =
                        Calendar.getInstance().apply { timeInMillis = milepostItem.finishTime * 1000L }
                    text = context.getString(R.string.milepost_finish_desc, calendar.year, calendar.monthNumber, calendar.date)
                }
            }
            desc.apply {
                isVisible = isNotEmpty(milepostItem.introduce)
                text = milepostItem.introduce
            }
            days.apply {
                // The label is hidden when either timePoint or beginTime is zero, but its text is
                // still computed and set in both cases; beginTime is also converted from seconds
                // to milliseconds.
                isVisible = milepostItem.timePoint != 0 && milepostWithIndex.beginTime != 0L
                text = DateLabelFormatter.formatDayLabel(
                    milepostWithIndex.beginTime * 1000,
                    milepostItem.timePoint
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MilepostViewHolder {
        val holder = MilepostViewHolder(
            RvItemStatefulMilepostBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        with(holder.binding){
            // The listener is attached once per holder rather than on every bind, so the position
            // is read at click time instead of being captured.
            flag.setOnClickListenerDebounced { onFlagClicked(holder, it) }
        }
        return holder
    }

    private fun onFlagClicked(holder: MilepostViewHolder, view: View) {
        // The current position is forwarded unchanged, which can be RecyclerView.NO_POSITION (-1)
        // if the holder is no longer bound.
        onStateChanged(holder.absoluteAdapterPosition)
    }
}

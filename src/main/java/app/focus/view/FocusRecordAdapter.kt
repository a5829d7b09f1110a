/*
 * Lists finished focus sessions, each row showing a start–end time and the actual duration.
 * ListAdapter diffs submitted lists off the main thread with DIFF_CALLBACK. A Focus is treated as
 * the same row when its id matches and rebound when equals reports a difference. The holder
 * creates its view binding from the inflated item view by default.
 */
package app.focus.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.date.DateUtils
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.databinding.RvItemFocusRecordLayoutBinding

class FocusRecordAdapter :
    ListAdapter<Focus, FocusRecordAdapter.FocusRecordViewHolder>(DIFF_CALLBACK) {

    class FocusRecordViewHolder(
        itemView: View,
        val binding: RvItemFocusRecordLayoutBinding = RvItemFocusRecordLayoutBinding.bind(
            itemView
        )
    ) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: FocusRecordViewHolder, position: Int) {
        val data = getItem(position)
        /**
         * createTime and endTime are in seconds and become milliseconds here. Only the
         * start shows the date; the end shows time alone.
         */
        val focusTime = (DateUtils.formatWithPattern(
            data.createTime * 1000L,
            "MM月dd日  HH:mm"
        ) + "-"
                + DateUtils.formatWithPattern(data.endTime * 1000L, "HH:mm"))
        holder.binding.tvFocusDate.text = focusTime
        /**
         * actualDuration is passed without conversion, unlike the timestamps above.
         */
        holder.binding.tvFocusDuration.text = DateUtils.formatDurationHms(data.actualDuration)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FocusRecordViewHolder {
        return FocusRecordViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.rv_item_focus_record_layout, parent, false)
        )
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<Focus> =
            object : DiffUtil.ItemCallback<Focus>() {
                override fun areItemsTheSame(
                    oldItem: Focus,
                    newItem: Focus
                ): Boolean {
                    // Matching ids let RecyclerView treat a changed record as an update or a move
                    // rather than a remove plus an insert.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: Focus,
                    newItem: Focus
                ): Boolean {
                    // Whether an edited field triggers a rebind depends on how Focus defines
                    // equals.
                    return oldItem == newItem
                }
            }
    }
}

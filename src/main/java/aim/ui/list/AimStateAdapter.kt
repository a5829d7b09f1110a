/*
 * Binds each target row of the status lists: icon, title, tag, a day-count badge or end-state
 * icon, and a milepost progress bar. convert picks the badge from target.status and, for status 0,
 * from the row's own status and day count. A row click reports an event and opens the detail
 * screen for that target. Every branch sets the visibility of each view it touches, so recycled
 * rows carry nothing over.
 */
package aim.ui.list

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valmevik.todolist.R
import com.valmevik.todolist.aim.ui.detail.AimDetailActivity
import app.ui.UserEventReporter
import kotlin.math.abs
import com.valmevik.todolist.aim.ui.list.AimMilepostProgressBar
import com.valmevik.todolist.aim.ui.list.AimStateListViewModel

/**
 * 目标列表Adapter
 *
 */
class AimStateAdapter : BaseQuickAdapter<AimStateListViewModel.ListUiState.StateData, BaseViewHolder>(R.layout.item_aim_new) {
    init {
        // position indexes the adapter's current data to get the target id passed to the detail
        // screen.
        setOnItemClickListener { _, _, position ->
            // 埋点
            UserEventReporter.reportMap("target_detail_show", mapOf("name" to "分类和目标"))
            AimDetailActivity.start(
                context,
                data[position].target.id
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: AimStateListViewModel.ListUiState.StateData) {
        val ivNote = holder.getView<AppCompatTextView>(R.id.iv_note)
        val ivDelayed = holder.getView<AppCompatImageView>(R.id.iv_delayed)
        val image = holder.getView<AppCompatImageView>(R.id.image)
        // A null or empty icon falls back to the bundled default image; otherwise Glide loads the
        // value as given.
        if (item.target.icon.isNullOrEmpty()) {
            image.setImageResource(R.mipmap.aim_default)
        } else {
            Glide.with(image.context).load(item.target.icon).into(image)
        }
        when (item.target.status) {
            0 -> {
                ivNote.isVisible = true
                // Row status 0 shows a countdown: day 3 gives the in-time text with 3, while day 0
                // or below gives the delayed text with abs(day - 1), so day 0 shows 1 and day -3
                // shows 4. Status 1 uses the progress-delayed text and background. Any other
                // status uses the progress-in-time ones, both with day as is.
                when (item.status) {
                    0 -> {
                        when {
                            item.day > 0 -> {
                                ivNote.text = ivNote.context.getString(
                                    R.string.aim_item_day_state_intime,
                                    item.day.toString()
                                )
                            }
                            else -> {
                                ivNote.text = ivNote.context.getString(
                                    R.string.aim_item_day_state_delayed,
                                    abs(item.day - 1).toString()
                                )
                            }
                        }
                        ivNote.setBackgroundResource(R.drawable.aim_ready_bg)
                    }

                    1 -> {
                        ivNote.text = ivNote.context.getString(
                            R.string.aim_item_day_state_progress_delayed,
                            item.day.toString()
                        )
                        ivNote.setBackgroundResource(R.drawable.aim_delayed_bg)

                    }

                    else -> {
                        ivNote.text = ivNote.context.getString(
                            R.string.aim_item_day_state_progress_intime,
                            item.day.toString()
                        )
                        ivNote.setBackgroundResource(R.drawable.aim_intime_bg)
                    }
                }

                // Invisible rather than gone, so the icon keeps its layout space.
                ivDelayed.isInvisible = true
            }

            // Finished and any other target state hide the badge but keep its space, and show the
            // matching icon.
            1 -> {
                ivNote.isInvisible = true
                ivDelayed.isVisible = true
                ivDelayed.setImageResource(R.mipmap.aim_finish)
            }

            else -> {
                ivNote.isInvisible = true
                ivDelayed.isVisible = true
                ivDelayed.setImageResource(R.mipmap.aim_delay)

            }
        }
        holder.getView<AppCompatTextView>(R.id.tv_aim_name).text = item.target.title
        // A null buff becomes empty text, so a recycled row's old tag is cleared.
        holder.getView<AppCompatTextView>(R.id.tv_aim_tag).text = item.target.buff ?: ""
        if (item.milepost.isNullOrEmpty()) {
            holder.getView<View>(R.id.group_tag).isVisible = false
            holder.getView<View>(R.id.line_divider).isVisible = false
            holder.getView<View>(R.id.progress_bar_aim).isVisible = false
        } else {
            holder.getView<View>(R.id.group_tag).isVisible = true
            holder.getView<View>(R.id.line_divider).isVisible = true
            val barAim = holder.getView<AimMilepostProgressBar>(R.id.progress_bar_aim)
            barAim.isVisible = true
            // The progress is set in a posted task, after this bind returns, from each milepost's
            // status in list order.
            barAim.post {
                barAim.setProgress(item.milepost.map { it.status })
            }
        }
    }
}

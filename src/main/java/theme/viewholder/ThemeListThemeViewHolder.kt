/*
 * Shows theme dresses as a vertical list with a countdown for privilege dresses. requestData takes
 * a page from the superclass, adds a default dress on page 1 and lifts the first privilege dress
 * to the top. bindViewHolder passes the shared fields to DressViewBinder, then switches between
 * the normal and privilege layouts. For privilege items it runs a per-holder CountDownTimer until
 * the start of next month, cancelling any earlier timer on that holder first. A click opens the
 * detail screen, with an event reported for privilege dresses.
 */
package theme.viewholder

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter
import app.calendar.clearTime
import app.calendar.getMonthIndex
import app.calendar.setDayOfMonth
import app.calendar.setZeroBasedMonth
import app.syvinex.SyviNexManager
import app.theme3.DressViewBinder
import app.theme3.ThemePrivilegeTipsPopup
import app.ui.UserEventReporter
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ItemThemePageThemeBinding
import com.valmevik.todolist.network.entities.responses.Dress
import com.valmevik.todolist.theme.details.DressThemeDetailActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.util.Calendar
import widget.ext.setOnClickListenerDebounced

class ThemeListThemeViewHolder(context: Context, scope: CoroutineScope) : DressListViewHolder(context, scope) {

    companion object {

        /**
         * 可应用主题，判断其它装扮是否还有数据
         */
        private fun isThemeOnly(dress: Dress): Boolean {
            // True only when this dress is the stored "theme" selection and tabbar, singlelist and
            // quadrant each return -1. If any one of them holds another value, the result is
            // false.
            val isCurrentTheme = SyviNexManager.getCategoryId("theme") == dress.id
            val othersEmpty = listOf(
                SyviNexManager.getCategoryId("tabbar"),
                SyviNexManager.getCategoryId("singlelist"),
                SyviNexManager.getCategoryId("quadrant")
            ).all { it == -1 }
            return isCurrentTheme && othersEmpty
        }

        private fun showPrivilegeTips(
            holder: ThemeListThemeViewHolder,
            binding: ItemThemePageThemeBinding,
            it: View
        ) {
            ThemePrivilegeTipsPopup(holder.context, binding.privilegeTips).showAsDropDown(binding.privilegeTips)
        }

        private fun formatCountdown(holder: ThemeListThemeViewHolder, duration: Long): String {
            return holder.formatDuration(duration)
        }
    }

    class ThemeViewHolder(val binding: ItemThemePageThemeBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept on the holder so that rebinding a recycled holder can cancel the countdown left
         * running by its previous item.
         */
        var timer: CountDownTimer? = null
    }

    override fun createLayoutManager(adapter: ListAdapter<Dress, RecyclerView.ViewHolder>): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemThemePageThemeBinding.inflate(inflater, parent, false)
        return ThemeViewHolder(binding)
    }

    override fun onItemClicked(adapter: ListAdapter<Dress, RecyclerView.ViewHolder>, index: Int) {
        super.onItemClicked(adapter, index)
        val dress = adapter.currentList[index]
        // Only privilege dresses report the event before the detail screen opens.
        if (dress.isVipPrivilege == 1) UserEventReporter.reportEvent("my_dress_vipfeel_touch")
        DressThemeDetailActivity.start(context, dress)
    }


    override val pageTag: String get() {
        return "theme"
    }

    /**
     * Worked example: if the superclass returns [A, B(privilege), C] and position is 1, the list
     * becomes [DEFAULT, A, B, C] and then [B, DEFAULT, A, C]. Only the first privilege dress
     * moves. On other pages it moves to the top of that page's list only.
     */
    override suspend fun requestData(pageSize: Int): List<Dress> {
        return super.requestData(pageSize).toMutableList().also {
            if (position == 1) {
                it.add(0, Dress.DEFAULT)
            }
            it.firstOrNull { dress -> dress.isVipPrivilege == 1 }
                ?.also { dress ->
                    it.remove(dress)
                    it.add(0, dress)
                }
        }
    }

    fun formatDuration(duration: Long): String {
        // Example: 90061000 ms gives 90061 s, so second=1. Then 1501 min gives minute=1, and 25 h
        // gives hour=1 and day=1, which selects the more-day string. With under a day left, hour
        // is 0 to 23 and the shorter string is used.
        var temp = duration / 1000
        val second = temp % 60
        temp = temp / 60
        val minute = temp % 60
        temp = temp / 60
        val hour = temp % 24
        val day = temp / 24
        return if (day > 0) {
            context.getString(R.string.vip_countdown_more_day, day, hour, minute, second)
        } else {
            context.getString(R.string.vip_countdown, hour, minute, second)
        }
    }

    override fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: Dress,
        index: Int
    ) {
        if (holder is ThemeViewHolder) {
            val binding = holder.binding
            val isPrivilege = item.isVipPrivilege == 1

            DressViewBinder.bindDress(
                dress = item,
                index = index,
                image = binding.image,
                title = binding.title,
                tvNew = binding.newest,
                tvUnlock = binding.unlock,
                ivRight = binding.ivRight,
                ivBg = binding.ivBg,
                ivDot = binding.dot,
                tvShrimp = binding.tvShrimp,
                tvDiamond = binding.tvDiamond,
                tvCrown = binding.tvCrown,
                tvEvent = binding.tvEvent,
                background = true,
                onlyThemeFun = { isThemeOnly(item) }
            )

            // Privilege items hide the normal container and show the privilege container,
            // countdown and tips. Other items do the reverse, so a recycled holder never keeps the
            // previous item's layout.
            binding.normalCtn.visibility = if (isPrivilege) View.GONE else View.VISIBLE
            binding.privilegeCtn.visibility = if (isPrivilege) View.VISIBLE else View.GONE
            binding.privilegeCountdown.visibility = if (isPrivilege) View.VISIBLE else View.GONE
            binding.privilegeTips.visibility = if (isPrivilege) View.VISIBLE else View.GONE
            binding.privilegeThemeName.text = context.getString(R.string.title_dress_apply, item.title)
            // Set again on every bind, replacing the listener from the previous item.
            binding.privilegeTips.setOnClickListenerDebounced {
                showPrivilegeTips(this, binding, it)
            }
            val timer = holder.timer
            // Cancelling before anything else stops an old timer from writing its countdown into a
            // binding now showing another item. This also holds when the new item is not a
            // privilege dress.
            timer?.cancel()
            if (isPrivilege) {
                // Targets 00:00 on the 1st of next month in the device's time zone. For example,
                // binding on the 15th of one month counts down to midnight starting the 1st of the
                // following month.
                val calendar = Calendar.getInstance()
                calendar.setZeroBasedMonth(calendar.getMonthIndex() + 1)
                calendar.setDayOfMonth(1)
                calendar.clearTime()
                val endTime = calendar.timeInMillis
                val duration = endTime - System.currentTimeMillis()

                // The timer ticks every 1000 ms, and each tick rewrites the countdown text from
                // the remaining milliseconds.
                holder.timer = object : CountDownTimer(duration, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // The scope ends with the list's screen; a timer still running then stops itself.
                        if (!scope.isActive) { cancel(); return }
                        binding.privilegeCountdown.text =
                            binding.privilegeCountdown.context.getString(
                                R.string.privilege_countdown,
                                formatCountdown(
                                    this@ThemeListThemeViewHolder,
                                    millisUntilFinished
                                )
                            )
                    }

                    override fun onFinish() {
                    }
                }
                holder.timer?.start()
            }
        }
    }

}

/*
 * Shows a list of focus-timer settings, each row backed by a Data entry filled from FocusPref when
 * the screen is created, and writes changes back to FocusPref. DataAdapter draws each row either
 * as a value row with a subtitle or as a toggle row with an on/off icon, and passes taps to
 * setItemOnClickData with the row's Data and position. Value rows open an InterestItem picker
 * whose callback stores the choice, rewrites the subtitle and refreshes that row. Toggle rows are
 * flipped by the adapter before the callback, so the handler saves the already-updated checked
 * flag.
 */
package com.valmevik.todolist.focus.settings

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ext.isPhoneLayout
import app.ext.showDialogSafely
import app.focus.FocusPref
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import app.ui.ext.getLastClickTime
import app.ui.ext.gone
import app.ui.ext.setLastClickTime
import app.ui.ext.visible
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.BaseActivity
import com.valmevik.todolist.databinding.ActivityFocusSetBinding
import focus.dialogs.InterestItem

@Deprecated("use SettingFocusesActivity")
class FocusSetActivity : BaseActivity<ActivityFocusSetBinding>(ActivityFocusSetBinding::inflate) {
    /**
     * Kept as a field so picker callbacks, which fire after onCreate has returned, can refresh a
     * row; the null-safe calls skip the refresh if it was never set.
     */
    private var adapter: DataAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isPhoneLayout()
        binding.back.setOnClickListener(this::onBackClick)
        binding.recyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val adapter = DataAdapter(this, this::setItemOnClickData)
        // Rows are added in a fixed order, and the position handed to the handlers is the index in
        // items. Focus time is stored in seconds and shown in whole minutes by integer division,
        // e.g. 1500 seconds shows as 25.
        adapter.items.add(Data("默认专注时长", "${FocusPref.defaultFocusSeconds / 60}分钟", null, true, type = EXTRA_FOCUS_TIME_LONG))
        adapter.items.add(Data("默认休息时长", "${FocusPref.getRestDuration()}分钟", null, true, type = EXTRA_REST_TIME_LONG))
        adapter.items.add(Data("连续专注次数", "${FocusPref.focusTimes}次", null, true, type = EXTRA_FOCUS_NUMBER))
        adapter.items.add(Data("专注结束后自动完成计划", null, null, false, type = EXTRA_FOCUS_END_COMPLETE, checked = FocusPref.isAutoCompleteTodos()))
        adapter.items.add(Data("专注时屏幕常亮", null, null, false, type = EXTRA_FOCUS_SCREEN_LIGHT, checked = FocusPref.isKeepScreenOn))
        adapter.items.add(Data("进入休息提醒", null, "专注完成进入休息时震动和声音提醒", false, type = EXTRA_REST_TOAST, checked = FocusPref.isRestReminder))
        adapter.items.add(Data("沉浸模式防烧屏", null, "沉浸模式时：时钟在屏幕随机位置出现", false, type = EXTRA_STEEP_MODE, checked = FocusPref.isImmersiveMode))
        this.adapter = adapter
        binding.recyclerview.adapter = adapter
    }

    private fun onBackClick(view: View) {
        SoundEffectManager.playClick()
        finish()
    }

    /**
     * Dispatches on data.type. For toggle types, data.checked has already been inverted by the
     * adapter, so true means the user just switched the option on. A type matching no branch does
     * nothing.
     */
    fun setItemOnClickData(data: Data, position: Int) {
        when (data.type) {
            EXTRA_FOCUS_TIME_LONG -> {
                // The value is saved only when the picker reports a selection; dismissing it
                // leaves FocusPref and the row unchanged.
                val interestItem = InterestItem(InterestItem.Type.FOCUS_TIME)
                interestItem.setOnSelectListener {
                    onFocusTimeSelected(data, position, it)
                }
                val fragmentManager: FragmentManager = supportFragmentManager
                interestItem.showDialogSafely(fragmentManager)
            }

            EXTRA_REST_TIME_LONG -> {
                val interestItem = InterestItem(InterestItem.Type.REST_TIME)
                interestItem.setOnSelectListener {
                    onRestTimeSelected(data, position, it)
                }
                val fragmentManager: FragmentManager = supportFragmentManager
                interestItem.showDialogSafely(fragmentManager)
            }

            EXTRA_FOCUS_NUMBER -> {
                val interestItem = InterestItem(InterestItem.Type.FOCUS_COUNT)
                interestItem.setOnSelectListener {
                    onFocusCountSelected(data, position, it)
                }
                val fragmentManager: FragmentManager = supportFragmentManager
                interestItem.showDialogSafely(fragmentManager)
            }

            EXTRA_FOCUS_END_COMPLETE -> {
                // The event label is picked from the new checked state before that state is saved.
                UserEventReporter.reportEvent(
                    "focus_setting_autocomplete_touch",
                    if (data.checked) "开启" else "关闭"
                )
                FocusPref.setAutoCompleteTodos(data.checked)
            }

            EXTRA_FOCUS_SCREEN_LIGHT -> {
                FocusPref.setKeepScreenOn(data.checked)
            }

            EXTRA_REST_TOAST -> {
                UserEventReporter.reportEvent(
                    "focus_setting_autocomplete_touch",
                    if (data.checked) "开启" else "关闭"
                )
                FocusPref.setRestReminder(data.checked)
            }

            EXTRA_STEEP_MODE -> {
                FocusPref.setImmersiveMode(data.checked)
            }
        }
    }

    /**
     * The picker gives minutes, which are converted to seconds to match the division in onCreate,
     * e.g. 30 becomes 1800.
     */
    private fun onFocusTimeSelected(data: Data, position: Int, select: Int) {
        FocusPref.defaultFocusSeconds = select * 60
        data.subtitle = "${select}分钟"
        adapter?.notifyItemChanged(position)
    }

    /**
     * Rest duration is stored in minutes as given, unlike focus time, so no conversion is done
     * here.
     */
    private fun onRestTimeSelected(data: Data, position: Int, select: Int) {
        FocusPref.setRestDuration(select)
        data.subtitle = "${select}分钟"
        adapter?.notifyItemChanged(position)
    }

    private fun onFocusCountSelected(data: Data, position: Int, select: Int) {
        FocusPref.setFocusTimes(select)
        data.subtitle = "${select}次"
        adapter?.notifyItemChanged(position)
    }

    /**
     * timeItem chooses the row style. subtitle is read only for value rows and checked only for
     * toggle rows, and hint is an optional second line. The fields are mutable so handlers can
     * edit an entry in place and then notify the adapter.
     */
    class Data(var title: String, var subtitle: String?, var hint: String?, var timeItem: Boolean = true, var type: String = EXTRA_FOCUS_TIME_LONG, var checked: Boolean = true)

    class DataAdapter(private val context: Context, private val itemOnClick: (Data, Int) -> Unit, private val itemLayoutRes: Int = R.layout.item_set_focus, private val inflater: LayoutInflater = LayoutInflater.from(context)
    ) : RecyclerView.Adapter<DataAdapter.ViewHolder>() {
        var items: MutableList<Data> = mutableListOf()

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.title.text = items[position].title
            // Each bind sets visibility both ways because recycled holders keep whatever state the
            // previous row left.
            if (items[position].timeItem) {
                holder.timeLayout.visible()
                holder.checkOpen.gone()
                holder.timeLong.text = items[position].subtitle
            } else {
                holder.timeLayout.gone()
                holder.checkOpen.visible()

                val drawable = if (items[position].checked) {
                    R.drawable.icon_permission_open_after
                } else {
                    R.drawable.icon_permission_open_before
                }
                holder.checkOpen.setImageResource(drawable)
            }

            // TextUtils.isEmpty treats both null and "" as empty, so rows without a hint hide the
            // content line.
            if (!TextUtils.isEmpty(items[position].hint)) {
                holder.content.visible()
                holder.content.text = items[position].hint
            } else {
                holder.content.gone()
            }

            // Debounce: a tap counts only if more than 1000 ms have passed since the last accepted
            // tap on this same view, with the time stored on the view. Taps at 0 ms and 600 ms
            // keep only the first, and a tap at 1200 ms is accepted. Checkable views skip the
            // check.
            holder.timeLayout.setOnClickListener {
                val lastClickTime = System.currentTimeMillis()
                if (lastClickTime - it.getLastClickTime() > 1000 || it is Checkable) {
                    it.setLastClickTime(lastClickTime)
                    SoundEffectManager.playClick()
                    itemOnClick.invoke(items[position], position)
                }
            }

            holder.checkOpen.setOnClickListener {
                val lastClickTime = System.currentTimeMillis()
                if (lastClickTime - it.getLastClickTime() > 1000 || it is Checkable) {
                    it.setLastClickTime(lastClickTime)
                    SoundEffectManager.playClick()
                    // The flip happens before the redraw and the callback, so the icon and the
                    // saved value both reflect the new state.
                    items[position].checked = !items[position].checked
                    notifyItemChanged(position)
                    itemOnClick.invoke(items[position], position)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // attachToRoot is false because RecyclerView attaches item views itself.
            return ViewHolder(inflater.inflate(itemLayoutRes, parent, false))
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Subviews are looked up once through default parameters, so the layout in itemLayoutRes
         * must contain all five ids.
         */
        class ViewHolder(view: View, val timeLayout: LinearLayout = view.findViewById(R.id.time_long_layout), val checkOpen: ImageView = view.findViewById(R.id.iv_check_open), val content: TextView = view.findViewById(R.id.tv_this_content), val timeLong: TextView = view.findViewById(R.id.tv_time_long), val title: TextView = view.findViewById(
            R.id.tv_focus_title)) : RecyclerView.ViewHolder(view)
    }

    companion object {
        /**
         * These values are only compared against Data.type in setItemOnClickData. Data uses the
         * focus-time value as its default type.
         */
        const val EXTRA_FOCUS_TIME_LONG = "FOCUS_TIME_LONG"
        const val EXTRA_REST_TIME_LONG = "REST_TIME_LONG"
        const val EXTRA_FOCUS_NUMBER = "FOCUS_NUMBER"
        const val EXTRA_FOCUS_END_COMPLETE = "FOCUS_END_COMPLETE"
        const val EXTRA_FOCUS_SCREEN_LIGHT = "FOCUS_SCREEN_LIGHT"
        const val EXTRA_REST_TOAST = "REST_TOAST"
        const val EXTRA_STEEP_MODE = "STEEP_MODE"
    }
}

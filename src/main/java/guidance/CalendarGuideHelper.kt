package guidance

import widget.ext.intDpToPx
import app.ui.UserEventReporter
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.databinding.ActivityTodolistBinding
import com.valmevik.todolist.databinding.GuideCalendarViewBinding
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

object CalendarGuideHelper {
    /**
     * Non-null once the overlay has been inflated; it is never reset, so later showGuide calls
     * skip inflation and reporting.
     */
    private var guideViewRef: WeakReference<View>? = null

    fun showGuide(activity: TodolistActivity, binding: ActivityTodolistBinding) {
        with(binding) {
            // This runs before the null check, so every showGuide call disables the exit callback,
            // including repeat calls.
            activity.exitAppCallbackEnabled = false
            if (guideViewRef == null) {
                UserEventReporter.reportMap("todo_newuser_dropdown_show")
                val view = try {
                    guideCalendar.inflate()
                } catch (e: Throwable) {
                    return
                }
                guideViewRef = WeakReference(view)

                val inc = GuideCalendarViewBinding.bind(view)
                // 拦截点击，防止点到引导下面的界面
                inc.root.setOnClickListener {
                }
                (inc.duck.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The duck sits just under the header: with a 200 px header and intDpToPx(9) =
                    // 18, topMargin is 182.
                    topMargin = head.height - intDpToPx(9)
                    inc.duck.layoutParams = this
                }
                view.playAnimation(R.anim.anim_guide_bg_in)
                inc.duck.playAnimation(R.anim.anim_guide_calendar_duck)
                inc.popText.playAnimation(R.anim.anim_guide_calendar_popup)
                inc.hand.playAnimation(R.anim.anim_guide_calendar_hand)
            }
        }
    }

    fun finishGuide(activity: TodolistActivity, binding: ActivityTodolistBinding) {
        GuidesSetting.setScrollOver(true)
        activity.exitAppCallbackEnabled = true
        // A null reference means showGuide never inflated the overlay, so only the setting and the
        // exit callback change.
        if (guideViewRef != null) {
            UserEventReporter.reportMap("todo_newuser_dropdown_finish")
            // If the weak reference has been cleared, the animation and the hiding are skipped.
            guideViewRef!!.get()?.run {
                playAnimation(
                    R.anim.anim_guide_bg_out
                )
                postDelayed({
                    visibility = View.GONE
                }, 250)
            }
        }
    }

}

package guidance

import app.geometry.HoleOverlayFactory

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import app.ui.UserEventReporter

import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.databinding.ActivityTodolistBinding
import com.valmevik.todolist.databinding.DialogAddTodoBinding
import com.valmevik.todolist.databinding.GuideDatelessViewBinding

import app.ext.dp
import app.ext.dpf

object DatelessGuideHelper {

    /**
     * There is a single slot on the singleton, so the latest `showGuide` or `showDialogGuide` call
     * replaces any earlier callback; it is invoked by `HideGuideTask` and `dismissGuide`.
     */
    private var onFinish: () -> Unit = {}

    fun showGuide(
        activity: TodolistActivity, binding: ActivityTodolistBinding, cb: () -> Unit = { }
    ) {
        UserEventReporter.reportEvent("board_newuser_1_show")
        onFinish = cb
        val view: View
        // If inflation throws, the method returns before the exit callback is touched, but
        // `onFinish` has already been replaced by `cb`, which is then never called.
        try {
            view = binding.guideAddDate.inflate()
        } catch (e: Throwable) {
            return
        }
        // `dismissGuide` is the only code here that sets this back to true.
        activity.exitAppCallbackEnabled = false
        view.setOnClickListener {
            // consume clicks so they don't reach the page underneath
        }
        val source = GuideDatelessViewBinding.bind(view)

        // The loop links each task to the one after it, and `getOrNull` gives the last task a null
        // `next`: with three tasks, index 2 asks for index 3 and gets null.
        val tasks = listOf(ShowDuckTask(), SkipOverlayTask(), HideGuideTask())
        for (i in tasks.indices) {
            val task = tasks[i]
            val next = tasks.getOrNull(i + 1)
            task.bd = source
            task.activity = activity
            task.next = next
        }

        // Only this path tints the root; the dialog path draws its own dimmed bitmap into `bg2`
        // instead.
        source.root.background = ColorDrawable(HoleOverlayFactory.overlayColor)
        // Posting queues the first step behind the current main-thread work instead of running it
        // inside this call.
        source.root.post {
            tasks.first().execute()
        }
    }

    fun showDialogGuide(
        activity: TodolistActivity, binding: DialogAddTodoBinding, cb: () -> Unit = { }
    ) {
        onFinish = cb
        val view: View
        try {
            view = binding.guideDateless.inflate()
        } catch (e: Throwable) {
            return
        }
        activity.exitAppCallbackEnabled = false
        view.setOnClickListener {
            // consume clicks so they don't reach the dialog underneath
        }
        val source = GuideDatelessViewBinding.bind(view)

        val tasks = listOf(SpotlightTask())
        for (i in tasks.indices) {
            val task = tasks[i]
            val next = tasks.getOrNull(i + 1)
            task.bd = source
            task.dialogBinding = binding
            task.activity = activity
            task.next = next
        }

        source.root.post {
            tasks.first().execute()
        }
    }

    abstract class Task {

        /**
         * Reading this before the wiring loop assigns it throws
         * `UninitializedPropertyAccessException`.
         */
        lateinit var bd: GuideDatelessViewBinding
        /**
         * Only `showDialogGuide` sets this, so on the board path it stays null and the safe calls
         * in `SpotlightTask` find no anchor.
         */
        var dialogBinding: DialogAddTodoBinding? = null
        lateinit var activity: TodolistActivity
        var next: Task? = null

        abstract fun execute()
    }

    /**
     * Makes the first duck, bubble, text and head visible, starts their enter animations plus the
     * skip button's, then hands over to the next step after a fixed 1100 ms.
     */
    class ShowDuckTask : Task() {
        override fun execute() {
            with(bd) {
                duck1.isVisible = true
                popText1.isVisible = true
                pop1.isVisible = true
                head1.isVisible = true
                duck1.playAnimation(R.anim.guide_add_date_duck_enter)
                pop1.playAnimation(R.anim.guide_add_date_pop_enter)
                popText1.playAnimation(R.anim.guide_add_date_pop_text_enter)
                head1.playAnimation(R.anim.guide_add_date_head_enter)
                skip.playAnimation(R.anim.guide_add_date_skip_enter)
                root.postDelayed({ next?.execute() }, 1100L)
            }
        }
    }

    /**
     * Waits for user input. A tap on skip ends the whole guide through `dismissGuide`, while a tap
     * anywhere else on the root runs `showSkipStep`.
     */
    class SkipOverlayTask : Task() {
        private fun onSkipClick(it: View) {
            dismissGuide(activity, bd.root)
        }

        private fun showSkipStep(it: View) {
            UserEventReporter.reportEvent("board_newuser_2_show")
            // Swapping in a no-op listener means a second tap cannot report the event again or
            // schedule the next step twice.
            bd.root.setOnClickListener { /* ignore click event */ }
            with(bd) {
                duck1.playAnimation(R.anim.guide_add_date_duck_minimize)
                pop1.playAnimation(R.anim.guide_add_date_pop_exit)
                head1.playAnimation(R.anim.guide_add_date_head_minimize)
            }
            // 250 ms lets the minimize and exit animations play before the next step hides these
            // views.
            bd.root.postDelayed({ next?.execute() }, 250L)
        }

        override fun execute() {
            bd.skip.setOnClickListener(::onSkipClick)
            bd.root.setOnClickListener(::showSkipStep)
        }
    }

    /**
     * Hides the first-step views and the root, then calls `onFinish` directly; unlike
     * `dismissGuide`, it neither records the guide as done nor re-enables the exit callback.
     */
    class HideGuideTask : Task() {
        override fun execute() {
            with(bd) {
                duck1.isVisible = false
                pop1.isVisible = false
                head1.isVisible = false
                root.isVisible = false
            }
            onFinish()
        }
    }

    /**
     * After 800 ms, paints a dimmed bitmap the size of the guide root with a rounded hole around a
     * tab item, shows it in `bg2`, and places the hand just under the hole. Tapping `bg2` plays
     * the exit animations and dismisses the guide 250 ms later.
     */
    class SpotlightTask : Task() {
        override fun execute() {
            with(bd) {
                root.postDelayed({
                    duck1.isVisible = false
                    pop1.isVisible = false
                    head1.isVisible = false

                    // Create fake spotlight overlay
                    val target = Bitmap.createBitmap(
                        root.width, root.height, Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(target)
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                    paint.style = Paint.Style.FILL

                    // Hole around the fourth tab item; stays empty when the tab is missing
                    val anchor = (dialogBinding?.tabRoot?.tab?.getChildAt(0) as? ViewGroup)?.getChildAt(3)
                    val rect = Rect()
                    // If there is no anchor, `rect` stays at 0,0,0,0, so the padding below still
                    // makes a small hole at the top-left corner. The rect is in window coordinates
                    // but is drawn in root coordinates, so the two line up only when the root
                    // starts at the window origin.
                    anchor?.getGlobalVisibleRect(rect)
                    // At density 1, a tab item at (100, 500, 300, 560) becomes a hole of (92, 498,
                    // 308, 562).
                    val hole = RectF(rect).also {
                        it.left -= 8.dp
                        it.top -= 2.dp
                        it.right += 8.dp
                        it.bottom += 2.dp
                    }
                    // Fill canvas with the overlay color, then cut out the hole
                    val save = canvas.saveLayer(
                        RectF(
                            0f, 0f, target.width.toFloat(), target.height.toFloat()
                        ), paint
                    )
                    paint.color = HoleOverlayFactory.overlayColor
                    canvas.drawRect(
                        RectF(
                            0f, 0f, target.width.toFloat(), target.height.toFloat()
                        ), paint
                    )
                    // `DST_OUT` keeps the destination only where the source is transparent, so the
                    // opaque black round rect erases the overlay inside the hole; only its alpha
                    // matters, not its colour.
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
                    paint.color = Color.BLACK
                    canvas.drawRoundRect(hole, 8f.dpf, 8f.dpf, paint)
                    canvas.restoreToCount(save)

                    // Set spotlight overlay
                    bg2.isVisible = true
                    bg2.background = BitmapDrawable(activity.resources, target)

                    bg2.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.guide_add_date_step2_focus_1_enter))
                    // Position "click me" hand
                    hand2.isVisible = true
                    // The hand's margins follow the hole. At density 1, with a hole left of 92 and
                    // bottom of 562, the top margin is 554 and the start margin is 44.
                    hand2.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = (hole.bottom - 8.dp).toInt()
                        marginStart = (hole.left - 48.dp).toInt()
                    }
                    hand2.playAnimation(R.anim.guide_add_date_step2_focus_gesture_enter)

                    // Set pop
                    pop2.isVisible = true
                    pop2.playAnimation(R.anim.guide_add_date_pop_enter)

                    duck2.isVisible = true
                    duck2.playAnimation(R.anim.guide_add_date_duck_enter)

                    popText2.isVisible = true
                    popText2.playAnimation(R.anim.guide_add_date_pop_text_enter)

                    bg2.setOnClickListener {
                        UserEventReporter.reportEvent("board_newuser_3_show")
                        duck2.playAnimation(R.anim.guide_add_date_duck_minimize)
                        pop2.playAnimation(R.anim.guide_add_date_pop_exit)
                        skip.playAnimation(R.anim.guide_add_date_step3_skip_exit)
                        bg2.playAnimation(R.anim.guide_add_date_dialog_guide_exit)
                        hand2.playAnimation(R.anim.guide_add_date_dialog_guide_exit)
                        // The delay gives the exit animations 250 ms before the root is hidden.
                        bg2.postDelayed({ dismissGuide(activity, bd.root) }, 250L)
                    }
                }, 800L)
            }
        }
    }

    /**
     * Hides the spotlight-step views, shows `dialog3` with its enter animation, and runs the next
     * step after 500 ms.
     */
    class DialogTask : Task() {
        override fun execute() {
            with(bd) {
                pop2.isVisible = false
                skip.isVisible = false
                bg2.isVisible = false
                hand2.isVisible = false
                dialog3.isVisible = true
                dialog3.playAnimation(R.anim.guide_add_date_step3_dialog_enter)
                dialog3.postDelayed({ next?.execute() }, 500L)
            }
        }
    }

    /**
     * Arms the done button: a tap reports the finish event, plays the exit animations, and
     * dismisses the guide 250 ms later.
     */
    class FinishTask : Task() {
        override fun execute() {
            bd.done.setOnClickListener {
                UserEventReporter.reportEvent("board_newuser_finish")
                bd.dialog3.playAnimation(R.anim.guide_add_date_step3_dialog_exit)
                bd.root.playAnimation(R.anim.guide_add_date_dialog_guide_exit)
                bd.done.postDelayed({ dismissGuide(activity, bd.root) }, 250L)
            }
        }
    }

    /**
     * This is the exit path for skip, spotlight and done. The guide is marked as over in
     * `GuidesSetting` before the root is hidden and `onFinish` runs.
     */
    private fun dismissGuide(activity: TodolistActivity, guideRoot: View) {
        activity.exitAppCallbackEnabled = true
        GuidesSetting.setAddDateOver(true)
        guideRoot.isVisible = false
        onFinish()
    }

}

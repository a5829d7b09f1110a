/*
 * Runs a first-use guide overlay on the aim detail screen, one step after another. Each entry
 * point inflates the guide stub, turns off back, and posts a task chain to runTasks. Each step
 * hides all overlay children, highlights one target view, places its arrow, text and duck views,
 * and waits for a tap. The tap either calls task.runNext() or, in the last step of a chain, hides
 * the overlay, saves a finished flag in GuidesSetting, turns back on again and clears guideShown.
 */
package com.valmevik.todolist.aim.ui.detail

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.valmevik.todolist.databinding.ActivityAimDetailBinding
import com.valmevik.todolist.databinding.GuideAimDetailBinding
import guidance.GuidesSetting
import guidance.Task2
import guidance.applyOverlay
import guidance.runTasks
import guidance.showOverlayAround
import aim.calendar.AimEditOptionPopup
import app.ui.ext.gone
import app.ui.ext.visible
import app.ext.dpToPx
import app.ext.dpToPxInt
import widget.ext.setOnClickListenerDebounced

object AimDetailGuideHelper {

    /**
     * Set by both entry points and cleared only by the finishing taps in showFlagGuide and
     * showArrow3Guide. While a chain runs, further start calls return at once.
     */
    private var guideShown = false

    private fun showAll(vararg views: View) {
        views.forEach { it.visible() }
    }

    /**
     * Sets topMargin to the target's global visible top plus offsetY. For example, a target top of
     * 600 px with a -55 dp offset (-165 px at density 3) gives 435 px. A null target changes
     * nothing, and the layout params must be MarginLayoutParams or the cast throws.
     */
    private fun View.alignBelow(top: View?, offsetY: Int = 0) {
        if(top == null) return
        val loc = Rect()
        top.getGlobalVisibleRect(loc)
        (this.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = loc.top + offsetY
        }.also { layoutParams = it }
    }

    /**
     * Each step starts from a blank overlay and then shows only its own views.
     */
    private fun ViewGroup.resetStates() {
        this.children.forEach { it.gone() }
    }

    /**
     * isAllDay decides whether the milepost step is put between the menu and arrow3 steps.
     */
    fun startWithFlag(activity: AimDetailActivity, dataBinding: ActivityAimDetailBinding, isAllDay: Boolean) {
        if (guideShown) return
        guideShown = true
        // A second inflate() on the same ViewStub throws because the stub has already left the
        // hierarchy. The catch then finds the inflated root by inflatedId.
        val root = dataBinding.guideAimDetail.run {
            try {
                inflate()
            } catch (e: Throwable) {
                dataBinding.root.findViewById<View>(inflatedId)
            }
        }
        val guideBinding = GuideAimDetailBinding.bind(root)
        activity.backEnabled = false
        // Posting defers the steps to a later message-loop turn, so the target views they measure
        // have been laid out.
        guideBinding.root.post {
            runGuideTasks(guideBinding, dataBinding, activity, isAllDay)
        }
    }

    /**
     * 跳过菜单引导，直接从里程碑引导开始。
     */
    fun start(activity: AimDetailActivity, dataBinding: ActivityAimDetailBinding) {
        if (guideShown) return
        guideShown = true
        val root = dataBinding.guideAimDetail.run {
            try {
                inflate()
            } catch (e: Throwable) {
                dataBinding.root.findViewById<View>(inflatedId)
            }
        }
        val guideBinding = GuideAimDetailBinding.bind(root)
        activity.backEnabled = false
        guideBinding.root.post {
            runFlagGuideTasks(guideBinding, dataBinding, activity)
        }
    }

    private fun runFlagGuideTasks(guideBinding: GuideAimDetailBinding, dataBinding: ActivityAimDetailBinding, activity: AimDetailActivity) {
        runTasks(Unit) {
            addTask { showFlagGuide(guideBinding, dataBinding, activity, it) }
        }
    }

    /**
     * Tasks run in the order added. A step hands over only when its tap handler calls
     * task.runNext().
     */
    private fun runGuideTasks(guideBinding: GuideAimDetailBinding, dataBinding: ActivityAimDetailBinding, activity: AimDetailActivity, isAllDay: Boolean) {
        runTasks(Unit) {
            addTask {
                showMenuGuide(guideBinding, activity, dataBinding, it)
            }
            if(isAllDay) {
                addTask {
                    showMilepostGuide(guideBinding, dataBinding, activity, it)
                }
            }
            addTask {
                showArrow3Guide(guideBinding, dataBinding, activity, it)
            }
        }
    }

    /**
     * When row 0 of the milepost list has no bound view holder, no highlight or arrow is drawn.
     * The tap still ends the guide.
     */
    private fun showFlagGuide(guideBinding: GuideAimDetailBinding, dataBinding: ActivityAimDetailBinding, activity: AimDetailActivity, task: Task2<Unit>) {
        with(guideBinding) {
            root.resetStates()
            root.visible()
            val flagItem =
                dataBinding.rvMilepost.findViewHolderForAdapterPosition(0) as? MilepostAdapter.MilepostViewHolder
            val flagView = flagItem?.binding?.flag
            if(flagView != null) {
                // Highlights a circle of radius 25 dp centred on the flag.
                showOverlayAround(activity, guideBinding.root, flagView) { canvas, paint, rect ->
                    val cx = rect.centerX().toFloat()
                    val cy = rect.centerY().toFloat()
                    val r = 25f.dpToPx()
                    canvas.drawCircle(cx, cy, r, paint)
                }
                guideBinding.arrow2.alignBelow(flagView, (-55).dpToPxInt())
                showAll(guideBinding.arrow2, guideBinding.text2, guideBinding.duck2)
            }
            // The first tap swaps in an empty listener before it does anything else, so further
            // taps cannot run this ending twice.
            root.setOnClickListenerDebounced {
                it.setOnClickListener { onEmptyClickFlag(it) }
                guideBinding.root.gone()
                GuidesSetting.setAimDetailMilepostOver(true)
                activity.backEnabled = true
                guideShown = false
            }
        }
    }

    /**
     * Does not make the root visible itself; it relies on the menu step before it having done so.
     * Its tap saves the milepost flag but moves on instead of ending the chain.
     */
    private fun showMilepostGuide(
        guideBinding: GuideAimDetailBinding,
        dataBinding: ActivityAimDetailBinding,
        activity: AimDetailActivity,
        task: Task2<Unit>
    ) {
        with(guideBinding) {
            root.resetStates()
            val holder = dataBinding.rvMilepost.findViewHolderForAdapterPosition(0)
            (holder as? MilepostAdapter.MilepostViewHolder)?.binding?.let { item ->
                showOverlayAround(activity, root, item.flag) { canvas, paint, rect ->
                    val cx = rect.centerX().toFloat()
                    val cy = rect.centerY().toFloat()
                    val r = 25f.dpToPx()
                    canvas.drawCircle(cx, cy, r, paint)
                }
                arrow2.alignBelow(item.flag, (-55).dpToPxInt())
                showAll(arrow2, text2, duck2)
            }
            root.setOnClickListenerDebounced {
                it.setOnClickListener { onEmptyClickMilepost(it) }
                task.runNext()
                GuidesSetting.setAimDetailMilepostOver(true)
            }
        }
    }

    private fun showArrow3Guide(
        guideBinding: GuideAimDetailBinding,
        dataBinding: ActivityAimDetailBinding,
        activity: AimDetailActivity,
        task: Task2<Unit>
    ) {
        with(guideBinding) {
            root.resetStates()
            // tvGuide 位于屏幕上三分之一以下时，先滚动内容
            val guideLoc = android.graphics.Rect()
            dataBinding.tvGuide.getGlobalVisibleRect(guideLoc)
            val screenHeight = activity.resources.displayMetrics.heightPixels
            // Example: with a screen height of 2400 px, a top below 800 px scrolls to the absolute
            // position y = 1600 px. The rectangle must then be measured again.
            if (guideLoc.top > screenHeight / 3) {
                val scrollY = screenHeight * 2 / 3
                dataBinding.scrollView.scrollTo(0, scrollY)
            }
            // 滚动后重新获取位置
            dataBinding.tvGuide.getGlobalVisibleRect(guideLoc)
            // Highlights a rectangle with 8 dp corners, padded 10 dp on each side and 15 dp above
            // and below the text.
            applyOverlay(activity, guideBinding.root, guideLoc) { canvas, paint, r ->
                val radius = 8f.dpToPx()
                canvas.drawRoundRect(
                    r.left - 10f.dpToPx(),
                    r.top - 15f.dpToPx(),
                    r.right + 10f.dpToPx(),
                    r.bottom + 15f.dpToPx(),
                    radius,
                    radius,
                    paint
                )
            }
            arrow3.alignBelow(dataBinding.tvGuide, (-55).dpToPxInt())
            showAll(arrow3, text3, duck3)
            root.setOnClickListenerDebounced {
                it.setOnClickListener { onEmptyClickNoScale(it) }
                guideBinding.root.gone()
                // Last step of the startWithFlag chain, so it saves the whole-guide flag and
                // releases back and guideShown.
                GuidesSetting.setAimDetailOver(true)
                activity.backEnabled = true
                guideShown = false
            }
        }
    }

    private fun showMenuGuide(
        guideBinding: GuideAimDetailBinding,
        activity: AimDetailActivity,
        dataBinding: ActivityAimDetailBinding,
        task: Task2<Unit>
    ) {
        with(guideBinding) {
            root.resetStates()
            root.visible()
            // The popup ignores touches and is locked, so only the overlay tap below can close it.
            // It sits 8 dp higher than a normal drop-down under the menu.
            val popup = AimEditOptionPopup(activity)
            popup.isOutsideTouchable = false
            popup.isTouchable = false
            popup.locked = true
            popup.showAsDropDown(dataBinding.menu, 0, (-8).dpToPxInt())
            showOverlayAround(
                activity, root, dataBinding.menu,
                { canvas, paint, rect ->
                    // 在原菜单圆形下绘制半透明#44D8D8D8圆形背景
                    val cx = rect.centerX().toFloat()
                    val cy = rect.centerY().toFloat()
                    val r = 22f.dpToPx()
                    paint.color = Color.parseColor("#44D8D8D8")
                    canvas.drawCircle(cx, cy, r, paint)
                },
                { canvas, paint, rect ->
                    val cx = rect.centerX().toFloat()
                    val cy = rect.centerY().toFloat()
                    val r = 22f.dpToPx()
                    canvas.drawCircle(cx, cy, r, paint)
                }
            )
            // Puts the arrow 240 dp below the menu's top, clear of the popup.
            arrow1.alignBelow(dataBinding.menu, 240.dpToPxInt())
            showAll(arrow1, text1, duck1)
            root.setOnClickListenerDebounced {
                it.setOnClickListener { onEmptyClickMenu(it) }
                // Dismissed here, and only here, before the next step runs.
                popup.dismiss()
                task.runNext()
            }
        }
    }

    /**
     * Installed as a step's tap handler so later taps on the overlay do nothing until the next
     * step sets its own listener.
     */
    private fun onEmptyClickFlag(view: View) {}
    private fun onEmptyClickMenu(view: View) {}
    private fun onEmptyClickMilepost(view: View) {}
    private fun onEmptyClickNoScale(view: View) {}
}

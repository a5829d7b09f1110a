package com.valmevik.todolist.helpers

import widget.ext.intDpToPx
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.FloatRange
import androidx.annotation.Keep
import androidx.core.animation.addListener
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.calendar.getDate
import app.calendar.getMonthNumber
import com.google.android.material.tabs.TabLayout
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.dialog.InterruptFrameLayout
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.animator.HeightAnimViewWrapper
import com.valmevik.todolist.database.bean.TodoTempBean
import dateview.DatelessHolderFragment
import guidance.playAnimation
import app.helpers.DateTimeUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.valmevik.todolist.database.TodolistDatabase
import java.util.Calendar
import app.log.LogUtils
import zenretra.PlanedPageHolder
import app.planned.TodoPageHolder
import app.extension.getFormattedString
import app.widget8.CalendarDialog

@Suppress("MemberVisibilityCanBePrivate")
internal object AddTodoViewsHelper {
    /**
     * Type codes. isValidCode accepts seven of them but not TYPE_SPECIAL_A or TYPE_SPECIAL_B.
     * switchMode maps TYPE_THREE to MODE_ONE, and animateFlyToTabByType treats TYPE_MINUS_TWO
     * apart from every other code.
     */
    const val TYPE_ZERO = 0
    const val TYPE_ONE = 1
    const val TYPE_TWO = 2
    const val TYPE_THREE = 3
    const val TYPE_UNSET = -1
    const val TYPE_MINUS_TWO = -2
    const val TYPE_SPECIAL_A = -999
    const val TYPE_SPECIAL_B = -1000
    const val TYPE_SPECIAL_C = -1001

    /**
     * Both colors are black and differ only in alpha, so animating between them fades the dim
     * without shifting its hue.
     */
    private val DIM_COLOR: Int = Color.parseColor("#B3000000")
    private val CLEAR_COLOR: Int = Color.parseColor("#00000000")

    /**
     * currentMode starts at MODE_ZERO, while switchMode only ever asks for MODE_ONE or MODE_TWO,
     * so the first switch always animates.
     */
    const val MODE_ZERO = 0
    const val MODE_ONE = 1
    const val MODE_TWO = 2

    /**
     * Kept so the next animateBackgroundColor can cancel a fade still in progress before starting
     * another.
     */
    private var backgroundAnimator: ObjectAnimator? = null
    /**
     * Kept so a new toggle, or cancelFootAnimator, can stop the height animation still running.
     */
    private var footAnimator: Animator? = null
    private var currentMode = MODE_ZERO
    /**
     * Fly animators built by the latest mode switch. Only cancelRunningAnimators empties the list.
     */
    private val runningAnimators = ArrayList<Animator>()
    /**
     * Flipped when a toggle starts, not when its animation ends, so it tracks the last toggle
     * requested.
     */
    private var collapsed = false

    /**
     * No-op defaults for the doOnEnd parameters below.
     */
    private fun ignoreEndCallback(ignored: Boolean) {}
    private fun ignoreShowCallback(ignored: Boolean) {}
    private fun ignoreHideCallback(ignored: Boolean) {}

    /**
     * Animates the container's height from its current value through HeightAnimViewWrapper's
     * "animHeight" property. The target is read before the flag flips: with collapsed false the
     * height goes to 44 dp and collapsed becomes true; with collapsed true it goes to 0.
     */
    fun toggleFootrest(container: View, doOnEnd: (Boolean) -> Unit = ::ignoreShowCallback) {
        // Cancelling the earlier animator still fires its end listener, so that toggle's doOnEnd
        // runs with true at this point.
        footAnimator?.cancel()
        footAnimator = ObjectAnimator.ofInt(
            HeightAnimViewWrapper(container),
            "animHeight",
            container.height,
            if (collapsed) 0 else intDpToPx(44)
        ).apply {
            duration = 250
            addListener(onEnd = { doOnEnd.invoke(true) })
            start()
        }

        collapsed = !collapsed
    }

    /**
     * Does nothing when collapsed is already true.
     */
    fun toggleIfExpanded(container: View, doOnEnd: (Boolean) -> Unit = ::ignoreHideCallback) {
        if (collapsed) return
        toggleFootrest(container, doOnEnd)
    }

    /**
     * Does nothing when collapsed is false.
     */
    fun toggleIfCollapsed(container: View, doOnEnd: (Boolean) -> Unit = ::ignoreEndCallback) {
        if (!collapsed) return
        toggleFootrest(container, doOnEnd)
    }

    fun cancelFootAnimator() {
        footAnimator?.cancel()
    }

    fun cancelRunningAnimators() {
        // Each animator is cancelled, then the list is cleared, so a later startRunningAnimators
        // starts only animators added after this call.
        if (runningAnimators.isNullOrEmpty()) return
        for (animator in runningAnimators) {
            animator.cancel()
        }
        runningAnimators.clear()
    }

    fun startRunningAnimators() {
        for (animator in runningAnimators) {
            animator.start()
        }
    }

    fun setCurrentMode(mode: Int) {
        currentMode = mode
    }

    /**
     * Starts from a fixed end color, not the current one: with dim true it runs clear to dim,
     * otherwise dim to clear. An interrupted fade therefore jumps to the start color. The
     * "backgroundColor" property is set through the view's setBackgroundColor.
     */
    fun animateBackgroundColor(background: ViewGroup, dim: Boolean, duration: Long) {
        backgroundAnimator?.cancel()
        backgroundAnimator = ObjectAnimator.ofArgb(
            background,
            "backgroundColor",
            if (dim) CLEAR_COLOR else DIM_COLOR,
            if (dim) DIM_COLOR else CLEAR_COLOR
        ).apply {
            this.duration = duration
        }
        backgroundAnimator?.start()
    }

    /**
     * Drives a FunctionViewWrapper from 0 to 1. With animateBack the view moves from no offset to
     * its left-edge gap to targetView, e.g. view left 100 and target left 300 give a distance of
     * 200 and translationX 100 at ratio 0.5. Otherwise reverse is on, so the view goes from its
     * current translationX back to 0.
     */
    private fun createFlyAnimator(
        view: View,
        targetView: View,
        fadeIn: Boolean,
        animateBack: Boolean,
    ): ObjectAnimator {
        // Left positions are only valid after layout, which is why switchMode posts to the guide
        // view first.
        val distance = if (animateBack) {
            targetView.left.toFloat() - view.left
        } else {
            view.translationX
        }
        // When fade is set, alpha is 1 minus the applied fraction: it falls from 1 to 0 when
        // moving away and rises from 0 to 1 when moving back.
        val ratio = ObjectAnimator.ofFloat(
            FunctionViewWrapper(view, distance, fade = fadeIn, reverse = !animateBack),
            "ratio",
            0.0f,
            1.0f
        )
        ratio.duration = 800
        ratio.interpolator = DecelerateInterpolator()
        ratio.addListener(object : AnimatorListenerAdapter() {
            // Visibility is set at the start when moving toward the target and at the end when
            // moving back. The view stays visible while the translation and alpha play out.
            override fun onAnimationStart(animation: Animator) {
                if (animateBack) {
                    if (fadeIn) {
                        view.visibility = View.VISIBLE
                    } else {
                        view.visibility = View.INVISIBLE
                    }
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!animateBack) {
                    if (fadeIn) {
                        view.visibility = View.INVISIBLE
                    } else {
                        view.visibility = View.VISIBLE
                    }
                }
            }
        })
        return ratio
    }

    /**
     * Animation target for the "ratio" property. It applies the progress to translationX and, when
     * fade is set, to alpha.
     */
    internal class FunctionViewWrapper(
        val target: View,
        val offset: Float,
        val fade: Boolean = true,
        val reverse: Boolean = false,
    ) {
        /**
         * The Keep annotations stop code shrinking from removing the getter and setter that
         * ObjectAnimator looks up by name.
         */
        @field:Keep
        @field:FloatRange(from = 0.0, to = 1.0)
        @get:Keep
        @set:Keep
        var ratio = 0.0f
            set(progress) {
                field = progress
                // With reverse, progress 0.25 becomes 0.75, so the view starts at the full offset
                // and ends at 0.
                val temp = if (reverse) 1.0f - progress else progress
                target.translationX = offset * temp
                if (fade) {
                    target.alpha = 1 - temp
                }
            }
    }

    fun isCollapsed(): Boolean {
        return collapsed
    }

    fun setCollapsed(collapsed: Boolean) {
        this.collapsed = collapsed
    }

    /**
     * While true, the tab listener set up in setupTabs ignores selections, so tabs selected in
     * code don't reach onTabSelected.
     */
    private var tabInitializing = false

    /**
     * Expects at least four tabs. Each !! throws if a slot is missing. Tags hold today's start
     * seconds, tomorrow's start seconds, -1 for an unset custom date and 0 for someday.
     * temp.beginForChild is matched against these tags to choose the first selection.
     */
    fun setupTabs(
        context: Context,
        temp: TodoTempBean,
        tabLayout: TabLayout,
        interrupterFrameLayout: InterruptFrameLayout,
        onTabInit: (Int) -> Unit,
        onTabSelected: (Int) -> Unit,
        enabled: Boolean,
        isConfigurable: Boolean,
    ) {
        // When enabled is false, the frame intercepts touches so the tabs can't be used.
        interrupterFrameLayout.setInterceptTouchEvent(!enabled)
        val todayTab = tabLayout.getTabAt(0)?.also {
            View.inflate(context, R.layout.item_add_todo_tab, null).also { v ->
                if (v is TextView) {
                    v.text = R.string.str_option_today.getFormattedString()
                }
            }.let { v -> it.setCustomView(v) }
        }!!.also { it.setTag(DateTimeUtil.todayStartSeconds()) }
        val tomorrowTab = tabLayout.getTabAt(1)?.also {
            View.inflate(context, R.layout.item_add_todo_tab, null).also { v ->
                if (v is TextView) {
                    v.text = R.string.str_option_tomorrow.getFormattedString()
                }
            }.let { v -> it.setCustomView(v) }
        }!!.also { it.setTag(DateTimeUtil.tomorrowStartSeconds()) }
        val customTab = tabLayout.getTabAt(2)?.also {
            View.inflate(context, R.layout.item_add_todo_tab, null).also { v ->
                if (v is TextView) {
                    v.text = R.string.custom_timing.getFormattedString()
                }
            }.let { v -> it.setCustomView(v) }
        }!!.also { it.setTag(-1L) }
        val somedayTab = tabLayout.getTabAt(3)?.also {
            View.inflate(context, R.layout.item_add_todo_tab, null).also { v ->
                if (v is TextView) {
                    v.text = R.string.timing_someday.getFormattedString()
                }
            }.let { v -> it.setCustomView(v) }
        }!!.also { it.setTag(0L) }
        // The someday tab is dropped when the screen isn't configurable. With beginForChild 0 the
        // branch below then selects nothing, and the layout keeps whatever tab it had selected.
        if (!isConfigurable) {
            tabLayout.removeTabAt(3)
        }
        tabInitializing = true
        when (temp.beginForChild) {
            DateTimeUtil.todayStartSeconds() -> {
                todayTab.select()
            }

            DateTimeUtil.tomorrowStartSeconds() -> {
                tomorrowTab.select()
            }

            0L -> {
                if (isConfigurable) {
                    somedayTab.select()
                }
            }

            else -> {
                // Any other timestamp is shown on the custom tab as month.day and stored as its
                // tag before the tab is selected.
                customTab.also {
                    val v = it.customView
                    if (v is TextView) {
                        val dateStr = formatDate(temp.beginForChild)
                        v.text = dateStr
                    }
                    it.setTag(temp.beginForChild)
                }.select()
            }
        }
        tabInitializing = false

        // Reports the starting position before the listener is attached, so the first selection
        // arrives only through onTabInit.
        onTabInit.invoke(tabLayout.selectedTabPosition)

        var selectedTab = tabLayout.getTabAt(tabLayout.selectedTabPosition)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tabInitializing) return
                selectedTab = tab
                onTabSelected.invoke(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Takes epoch seconds, multiplies by 1000 for Calendar, and joins getMonthNumber and getDate
     * with a dot. The leading "" makes the + build a string instead of adding numbers.
     */
    private fun formatDate(timeMills: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMills * 1000
        return "" + calendar.getMonthNumber() + "." + calendar.getDate()
    }

    /**
     * A clock of 0 means no time is set: the row shows placeholder text and an add icon with no
     * click action. Any other value shows the formatted hour and minute, plus a clear icon.
     */
    fun bindTempItem(
        view: TextView,
        action: ImageView,
        temp: TodoTempBean,
    ) {
        if (temp.clock == 0L) {
            view.setText(R.string.add_todo_clock_textview)
            action.setImageResource(R.drawable.ic_add_todo_add)
            action.setOnClickListener(null)
        } else {
            action.setImageResource(R.drawable.ic_todo_temp_clock_clear)
            action.setOnClickListener {
                clearDateAndRefresh(temp, view, action, it)
            }
            view.text = DateTimeUtil.formatHourMinute(temp.clock)
        }
    }

    /**
     * Sets the clock to 0 and rebinds the same views, so the row switches to its unset state in
     * place.
     */
    private fun clearDateAndRefresh(
        temp: TodoTempBean,
        view: TextView,
        action: ImageView,
        v: View,
    ) {
        temp.clock = 0
        bindTempItem(view, action, temp)
    }

    private fun showDatePicker(
        calendarDialogFragment: CalendarDialog,
        todoTempBean: TodoTempBean,
    ) {
        // Scrolls to the bean's date in milliseconds, or to the current time when beginForChild is
        // 0.
        calendarDialogFragment.show()
        calendarDialogFragment.scrollToDate(
            if (todoTempBean.beginForChild == 0L) System.currentTimeMillis() else todoTempBean.beginForChild * 1000
        )
    }

    /**
     * Normalizes tabStr with startOfDayEpochSeconds and stores it in the bean. A date equal to
     * today or tomorrow resets fridayTab to tag -1 with the custom label and selects tab 0 or 1.
     * Any other date is written to fridayTab's tag and label, and tabSelect gets its position
     * without the TabLayout selecting it.
     */
    private fun onTabSelected(
        tabLayout: TabLayout,
        fridayTab: TabLayout.Tab,
        todoTempBean: TodoTempBean,
        tabStr: Long,
        tabSelect: (Int) -> Unit,
    ) {
        todoTempBean.beginForChild = DateTimeUtil.startOfDayEpochSeconds(tabStr)
        LogUtils.logVerboseWithTag(
            "_TL_ED_",
            "Select tab get the date ${todoTempBean.beginForChild}."
        )
        when (todoTempBean.beginForChild) {
            DateTimeUtil.todayStartSeconds() -> {
                fridayTab.setTag(-1L)
                (fridayTab.customView as? TextView)?.text = R.string.custom_timing.getFormattedString()
                // selectTab triggers the setupTabs listener unless tabInitializing is set.
                tabLayout.selectTab(tabLayout.getTabAt(0))
                return
            }

            DateTimeUtil.tomorrowStartSeconds() -> {
                fridayTab.setTag(-1L)
                (fridayTab.customView as? TextView)?.text = R.string.custom_timing.getFormattedString()
                tabLayout.selectTab(tabLayout.getTabAt(1))
            }

            else -> {
                fridayTab.setTag(todoTempBean.beginForChild)
                (fridayTab.customView as? TextView)?.text = formatDate(todoTempBean.beginForChild)
                tabSelect.invoke(fridayTab.position)
            }
        }
    }

    /**
     * Lets callers wrap selections made in code so the listener ignores them.
     */
    fun setTabInitializing(initializing: Boolean) {
        tabInitializing = initializing
    }

    fun isTabInitializing(): Boolean {
        return tabInitializing
    }

    fun isValidCode(code: Int): Boolean {
        return when (code) {
            TYPE_ZERO,
            TYPE_ONE,
            TYPE_MINUS_TWO,
            TYPE_TWO,
            TYPE_THREE,
            TYPE_SPECIAL_C,
            TYPE_UNSET -> true

            else -> false
        }
    }

    /**
     * Posting defers the switch until after the guide's pending layout, so the left positions read
     * by createFlyAnimator are current. TYPE_THREE gives MODE_ONE and any other code gives
     * MODE_TWO.
     */
    fun switchMode(mode: Int, guide: View, showViews: List<View>, hideViews: List<View>) {
        guide.post {
            val modeOne = mode == TYPE_THREE
            val newMode = if (modeOne) MODE_ONE else MODE_TWO
            animateModeSwitch(
                newMode,
                showViews = showViews,
                hideViews = hideViews,
                guide,
            )
        }
    }

    /**
     * Repeating the current mode is a no-op, so animators already running are not restarted.
     * Otherwise the previous set is cancelled and a new one is built. showViews get no fade and
     * hideViews fade, all moving in the same direction.
     */
    private fun animateModeSwitch(mode: Int, showViews: List<View>, hideViews: List<View>, guide: View) {
        val animateBack = mode == MODE_ONE
        if (currentMode == mode) {
            return
        }
        currentMode = mode
        cancelRunningAnimators()
        for (view in showViews) {
            runningAnimators.add(createFlyAnimator(view, guide, fadeIn = false, animateBack))
        }
        for (view in hideViews) {
            runningAnimators.add(createFlyAnimator(view, guide, fadeIn = true, animateBack))
        }
        startRunningAnimators()
    }

    @Deprecated("Deprecate after 1.1.6")
    fun setIconLegacy(view: ImageView, resId: Int) {
    }

    fun setImageLegacy(view: ImageView, resId: Int) {
    }

    @Deprecated("Deprecate after 1.1.6")
    fun setTextLegacy(view: TextView, resId: Int) {
    }

    @Deprecated("Deprecate after 1.1.6")
    fun setTextLegacyAlt(view: TextView, resId: Int) {
    }

    @Suppress("SameParameterValue")
    fun setTipTextLegacy(fetchPopTipsText: TextView, resId: Int) {
    }

    fun setPlaceholderText(view: TextView, text: String?) {
        view.setText(R.string.notification_reminder_placeholder)
    }

    /**
     * States 0 to 3 pick a tip icon and any other state the unknown icon. The icon goes in the top
     * slot, the existing right drawable (index 2 in left, top, right, bottom order) is kept, and
     * the left and bottom slots are cleared.
     */
    fun setTipIcon(view: TextView, state: Int) {
        val resId = when (state) {
            0 -> R.drawable.add_todo_input_tip_icon_failed
            1 -> R.drawable.add_todo_input_tip_icon_good
            2 -> R.drawable.add_todo_input_tip_icon_publicity
            3 -> R.drawable.add_todo_input_tip_icon_time_crossing
            else -> R.drawable.add_todo_input_tip_icon_unknown
        }
        val icon = ResourcesCompat.getDrawable(view.resources, resId, null)

        val calendarDrawable = view.compoundDrawables[2]
        view.setText(R.string.add_todo_tip_text)
        view.setCompoundDrawablesWithIntrinsicBounds(null, icon, calendarDrawable, null)
    }

    /**
     * Two animators run side by side and give footrest and follower the same height on every
     * frame. Expanding always starts from 0, over 250 ms. Collapsing starts from the current
     * layout height, over 150 ms, and is skipped when that height is not positive, as with
     * MATCH_PARENT (-1) or WRAP_CONTENT (-2).
     */
    fun animateFootrest(footrest: View, follower: View, expand: Boolean, targetHeight: Int) {
        if (expand) {
            if (targetHeight > 0) {
                ValueAnimator.ofInt(0, targetHeight).setDuration(250).apply {
                    addUpdateListener {
                        setViewHeightOnExpand(
                            footrest,
                            it
                        )
                    }
                    start()
                }
                ValueAnimator.ofInt(0, targetHeight).setDuration(250).apply {
                    addUpdateListener { setFollowerHeightOnExpand(follower, it) }
                    start()
                }
            }
        } else {
            val currentHeight = footrest.layoutParams.height
            if (currentHeight > 0) {
                ValueAnimator.ofInt(currentHeight, 0).setDuration(150).apply {
                    addUpdateListener { setViewHeightOnCollapse(footrest, it) }
                    start()
                }
                ValueAnimator.ofInt(currentHeight, 0).setDuration(150).apply {
                    addUpdateListener { setFollowerHeightOnCollapse(follower, it) }
                    start()
                }
            }
        }
    }

    /**
     * Reassigning layoutParams, rather than only changing its height, makes the view request a new
     * layout for each frame. The other three setters work the same way.
     */
    private fun setViewHeightOnExpand(footrest: View, it: ValueAnimator) {
        footrest.layoutParams = (footrest.layoutParams).apply {
            height = it.animatedValue as Int
        }
    }

    private fun setFollowerHeightOnExpand(follower: View, it: ValueAnimator) {
        follower.layoutParams = (follower.layoutParams).apply {
            height = it.animatedValue as Int
        }
    }

    private fun setViewHeightOnCollapse(footrest: View, it: ValueAnimator) {
        footrest.layoutParams = (footrest.layoutParams).apply {
            height = it.animatedValue as Int
        }
    }

    private fun setFollowerHeightOnCollapse(follower: View, it: ValueAnimator) {
        follower.layoutParams = (follower.layoutParams).apply {
            height = it.animatedValue as Int
        }
    }

    /**
     * Shrinks the container toward a target rect while moving its center onto the target's center,
     * then fades it. If findTargetRect returns null, finalGrave is the same Rect object as ice,
     * which is then filled with the container's bounds. dx and dy come out 0 and the scale 1, so
     * the card only fades in place.
     */
    fun animateFlyFromRect(
        context: Context,
        root: ViewGroup,
        container: View,
        targetItem: Int,
        targetCategory: Int,
    ) {
        val ice = Rect()
        val grave = findTargetRect(context, targetItem, targetCategory)
        val finalGrave = grave ?: ice
        container.getGlobalVisibleRect(ice)
        LogUtils.logVerboseWithTag("Corin440", "land=${targetItem}")
        LogUtils.logVerboseWithTag("CorinTest", "AddTodoViewsHelper.hideTypeType()->grave=${finalGrave}, human=${ice}")

        val set = AnimationSet(false)

        // Example: container (0,0,200,100) and target (300,400,340,420) give dx 320-100=220, dy
        // 410-50=360, both scales 0.2, and a pivot at (320,410) relative to the container's
        // top-left.
        val dx: Float = (finalGrave.centerX() - ice.centerX()).toFloat()
        val dy: Float = (finalGrave.centerY() - ice.centerY()).toFloat()
        val mInterpolator = AccelerateDecelerateInterpolator()

        val translateAnimation = TranslateAnimation(
            TranslateAnimation.ABSOLUTE,
            0f,
            TranslateAnimation.ABSOLUTE,
            dx,
            TranslateAnimation.ABSOLUTE,
            0f,
            TranslateAnimation.ABSOLUTE,
            dy
        ).apply {
            duration = 350
            interpolator = mInterpolator
        }
        set.addAnimation(translateAnimation)

        val xOffset = (finalGrave.centerX() - ice.left).toFloat()
        val yOffset = (finalGrave.centerY() - ice.top).toFloat()
        // A container with an empty visible rect has zero width or height, which makes these scale
        // factors infinite or NaN.
        val scaleX = finalGrave.width() * 1f / ice.width()
        val scaleY = finalGrave.height() * 1f / ice.height()

        val scaleAnimation =
            ScaleAnimation(
                1f,
                scaleX,
                1f,
                scaleY,
                ScaleAnimation.ABSOLUTE,
                xOffset,
                ScaleAnimation.ABSOLUTE,
                yOffset
            ).apply {
                duration = 350
                interpolator = mInterpolator
            }
        set.addAnimation(scaleAnimation)

        // The fade starts halfway through the 350 ms move, at 175 ms, and lasts 500 ms.
        val alphaAnimation = AlphaAnimation(1.0f, 0.0f).apply {
            startOffset = 350L / 2
            duration = 500
            interpolator = DecelerateInterpolator()
        }
        set.addAnimation(alphaAnimation)

        startAnimationWithBackground(root, container, set)
    }

    fun animateFlyToToolbar(
        context: Context,
        root: ViewGroup,
        container: View,
    ) {
        if (context !is TodolistActivity) {
            Log.e("_TL_AN_", "context isn't TodolistActivity")
            return
        }
        val ice = Rect()
        val grave = context.findViewById<View>(R.id.toolbar_todolist_activity)
        grave.getGlobalVisibleRect(ice)

        val human = Rect()
        container.getGlobalVisibleRect(human)

        val set = AnimationSet(false)

        val dx: Float = (ice.centerX() - human.centerX()).toFloat()
        val dy: Float = (ice.centerY() - human.centerY()).toFloat()
        val mInterpolator = AccelerateDecelerateInterpolator()

        val translateAnimation = TranslateAnimation(
            TranslateAnimation.ABSOLUTE,
            0f,
            TranslateAnimation.ABSOLUTE,
            dx,
            TranslateAnimation.ABSOLUTE,
            0f,
            TranslateAnimation.ABSOLUTE,
            dy
        ).apply {
            duration = 400
            interpolator = mInterpolator
        }
        set.addAnimation(translateAnimation)

        val xOffset = (ice.centerX() - human.left).toFloat()
        val yOffset = (ice.centerY() - human.top).toFloat()
        val scale = ice.height() * 1f / human.height()

        val scaleAnimation =
            ScaleAnimation(
                1f,
                scale,
                1f,
                scale,
                ScaleAnimation.ABSOLUTE,
                xOffset,
                ScaleAnimation.ABSOLUTE,
                yOffset
            ).apply {
                duration = 400
                interpolator = mInterpolator
            }
        set.addAnimation(scaleAnimation)

        val alphaAnimation = AlphaAnimation(1.0f, 0.0f).apply {
            startOffset = 400L / 2
            duration = 1000
            interpolator = DecelerateInterpolator()
        }
        set.addAnimation(alphaAnimation)

        startAnimationWithBackground(root, container, set)
        root.postDelayed(DelayedRunnable(grave, context), set.duration)
    }

    fun animateFlyToTabByType(
        context: Context,
        root: ViewGroup,
        container: View,
        targetType: Int,
    ) {
        if (context !is TodolistActivity) {
            Log.e("_TL_AN_", "context isn't TodolistActivity")
            return
        }
        val ice = Rect()
        val grave = if (targetType == TYPE_MINUS_TWO) {
            context.findViewById<View>(R.id.root_fragment_todolist_container_todolist_activity)
        } else {
            context.findViewById<View>(R.id.root_fragment_done_container_todolist_activity)
        }
        grave.getGlobalVisibleRect(ice)
        val human = Rect()
        container.getGlobalVisibleRect(human)
        val set = AnimationSet(false)

        val dx: Float = (ice.centerX() - human.centerX()).toFloat()
        val dy: Float = (ice.centerY() - human.centerY()).toFloat()
        val mInterpolator = AccelerateDecelerateInterpolator()
        val translateAnimation = TranslateAnimation(
            TranslateAnimation.ABSOLUTE,
            0f,
            TranslateAnimation.ABSOLUTE,
            dx,
            TranslateAnimation.ABSOLUTE,
            0f,
            TranslateAnimation.ABSOLUTE,
            dy
        ).apply {
            duration = 400
            interpolator = mInterpolator
        }
        set.addAnimation(translateAnimation)
        val xOffset = (ice.centerX() - human.left).toFloat()
        val yOffset = (ice.centerY() - human.top).toFloat()
        val scale = ice.height() * 1f / human.height()

        val scaleAnimation =
            ScaleAnimation(
                1f,
                scale,
                1f,
                scale,
                ScaleAnimation.ABSOLUTE,
                xOffset,
                ScaleAnimation.ABSOLUTE,
                yOffset
            ).apply {
                duration = 400
                interpolator = mInterpolator
            }
        set.addAnimation(scaleAnimation)

        val alphaAnimation = AlphaAnimation(1.0f, 0.0f).apply {
            startOffset = 400L / 2
            duration = 1000
            interpolator = DecelerateInterpolator()
        }
        set.addAnimation(alphaAnimation)

        startAnimationWithBackground(root, container, set)
        root.postDelayed({ grave.playAnimation(R.anim.anim_add_add_text_switch_type) }, set.duration)
    }

    /**
     * The listener clears root once the set ends. The background fade runs for the same duration
     * and goes from dim to clear.
     */
    private fun startAnimationWithBackground(root: ViewGroup, targetView: View, set: Animation) {
        set.setAnimationListener(AnimationEndListener(root))
        animateBackgroundColor(root, false, set.duration)

        targetView.startAnimation(set)
    }

    private fun findTargetRect(context: Context, targetItem: Int, targetCategory: Int): Rect? {
        if (context !is TodolistActivity) {
            Log.e("_TL_AN_", "context isn't TodolistActivity")
            return null
        }
        when (targetCategory) {
            TYPE_ZERO -> {
                // Preference.planedStyle 1 selects the style_2 pager, and any other value selects
                // style_1.
                val viewPagerId =
                    if (Preference.planedStyle == 1) {
                        R.id.view_pager_style_2_fragment_planed_container_todolist_activity
                    } else {
                        R.id.view_pager_style_1_fragment_planed_container_todolist_activity
                    }
                val viewPager = context.findViewById<ViewPager2>(viewPagerId) ?: return null
                val child = viewPager[0] as RecyclerView? ?: return null
                // The page shown is found by matching the adapter position to the pager's
                // currentItem.
                val holder = child.findViewHolderForAdapterPosition(viewPager.currentItem) ?: return null
                if (holder is TodoPageHolder) {
                    return holder.getFirstItemRect(targetItem)
                } else if (holder is PlanedPageHolder) {
                    return holder.firstVisibleRect
                }
            }

            TYPE_ONE -> {
                // Looks up the fragment by the tag "1". Any fragment of another type falls through
                // to null.
                val holderFragment =
                    context.supportFragmentManager.findFragmentByTag("1")
                if (holderFragment is DatelessHolderFragment) {
                    return holderFragment.getViewTypeBounds(targetItem)
                }
            }
        }
        return null
    }

    fun getDimColor(): Int {
        return DIM_COLOR
    }

    fun getCurrentMode(): Int {
        return currentMode
    }

    /**
     * Removes every child of root when the animation ends, whether the set finished or was cut
     * short.
     */
    internal class AnimationEndListener(private val root: ViewGroup) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            root.removeAllViews()
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }

    internal class DelayedRunnable(private val grave: View, private val context: TodolistActivity) : Runnable {
        override fun run() {
            grave.playAnimation(R.anim.anim_add_add_text_switch_type)
            context.lifecycleScope.launch {
            val today = DateTimeUtil.todayStartSeconds()
            // takeIf turns a count of 0 into null, so the plain title is shown when nothing was
            // created today.
            val createdCount = TodolistDatabase.findTodosCreateInTimeRange(today, today + 24 * 60 * 60).size.takeIf { it > 0 }
            if (createdCount != null) {
                (grave as? TextView)?.text = context.getString(R.string.todolist_title_with_created, createdCount.toString())
            } else {
                (grave as? TextView)?.setText(R.string.todolist_title)
            }
            }
        }
    }
}

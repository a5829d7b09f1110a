package guidance

import app.geometry.HoleOverlayFactory

import androidx.core.content.ContextCompat
import app.ext.showDialogSafely
import app.ui.AppState
import app.ui.TodolistCalendar
import app.ui.UserEventReporter
import app.ext.dp
import android.annotation.SuppressLint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.databinding.ActivityTodolistBinding
import com.valmevik.todolist.databinding.DialogAddTodoBinding
import com.valmevik.todolist.databinding.GuideIndexView2Binding
import com.valmevik.todolist.databinding.GuideIndexView3Binding
import com.valmevik.todolist.databinding.GuideIndexViewBinding
import dialog.TaskListDetailDialog
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import app.ui.ext.gone
import app.ui.ext.visible

/**
 * Holds no fields; all per-guide state travels in the inflated view and the bindings passed along
 * each call chain.
 */
object NewUserGuide {
    
    fun showFirstGuide(activity: TodolistActivity, binding: ActivityTodolistBinding) {
        activity.exitAppCallbackEnabled = false
        // A ViewStub can be inflated only once, and a second call throws; any throw here skips the
        // guide without showing anything.
        val inflateView = try {
            binding.guide.inflate()
        } catch (_: Throwable) {
            return
        }
        val newUserGuide = GuideIndexViewBinding.bind(inflateView)
        // 避免点击guide下的元素
        inflateView.setOnClickListener {
        
        }
        // Dims the whole overlay with the shared overlay colour; step four uses the same colour,
        // while step three sets none.
        inflateView.background = ColorDrawable(HoleOverlayFactory.overlayColor)
        showStepOne(inflateView, activity, newUserGuide)
    }
    
    private fun showStepOne(
        inflateView: View,
        activity: TodolistActivity,
        guideBinding: GuideIndexViewBinding
    ) {
        // Event names carry the step number, from 1 to 4, across the guide.
        UserEventReporter.reportEvent("todo_newuser_addtodo_1_show")
        guideBinding.duck1.playAnimation(R.anim.recommend_guide_indicator)
        guideBinding.pop1.playAnimation(R.anim.recommend_guide_indicator_one_enter_from_bottom)
        guideBinding.popText1.playAnimation(R.anim.recommend_guide_pop_text_show)
        guideBinding.skip.playAnimation(R.anim.recommend_guide_skip_show)
        guideBinding.ok.playAnimation(R.anim.recommend_guide_ok_show)
        // Skip and ok get no listener for the first 500 ms, so a tap during the entrance
        // animations does nothing.
        inflateView.postDelayed({
            bindStepOneButtons(guideBinding, inflateView, activity)
        }, 500)
    }
    
    private fun bindStepOneButtons(
        guideBinding: GuideIndexViewBinding,
        inflateView: View,
        activity: TodolistActivity
    ) {
        guideBinding.skip.setOnClickListener {
            onFirstSkipClick(inflateView, activity, it)
        }
        
        guideBinding.ok.setOnClickListener {
            onFirstOkClick(guideBinding, inflateView, activity, it)
        }
    }
    
    /**
     * Skip ends the whole tutorial, not just this step: the overlay is hidden, the exit callback
     * is re-enabled and the tab index is reset.
     */
    private fun onFirstSkipClick(
        inflateView: View,
        activity: TodolistActivity,
        it: View
    ) {
        finishGuide(inflateView, activity)
    }
    
    private fun onFirstOkClick(
        guideBinding: GuideIndexViewBinding,
        inflateView: View,
        activity: TodolistActivity,
        it: View
    ) {
        guideBinding.duck1.playAnimation(R.anim.guide_action_hide_out_with_clear_anim)
        guideBinding.pop1.playAnimation(R.anim.recommend_guide_indicator_two_hide_from_top)
        guideBinding.popText1.playAnimation(R.anim.recommend_guide_pop_text_hide)
        guideBinding.ok.playAnimation(R.anim.recommend_guide_ok_hide)
        // The 250 ms delay lets the hide animations run before the views are set gone. Skip is
        // neither hidden nor unbound, so it stays usable during step two.
        inflateView.postDelayed({
            hideStepOne(guideBinding, inflateView, activity)
        }, 250)
    }
    
    private fun hideStepOne(
        guideBinding: GuideIndexViewBinding,
        inflateView: View,
        activity: TodolistActivity
    ) {
        guideBinding.duck1.gone()
        guideBinding.pop1.gone()
        guideBinding.popText1.gone()
        guideBinding.ok.gone()
        showStepTwo(inflateView, activity, guideBinding)
    }
    
    private fun showStepTwo(
        inflateView: View,
        activity: TodolistActivity,
        guideBinding: GuideIndexViewBinding
    ) {
        UserEventReporter.reportEvent("todo_newuser_addtodo_2_show")
        guideBinding.pop2.visible()
        guideBinding.duck2.visible()
        guideBinding.pop2.playAnimation(R.anim.recommend_guide_indicator_one_enter_from_bottom)
        guideBinding.popText2.playAnimation(R.anim.recommend_guide_pop_text_show)
        guideBinding.duck2.playAnimation(R.anim.recommend_guide_indicator)
        // Step two points at the live todaySelectedResult view. When that view is absent, only the
        // bubble and the duck appear, and skip is the only way out.
        val addType = activity.findViewById<View>(R.id.todaySelectedResult)
        if (addType != null) {
            guideBinding.type2.visible()
            val rect = Rect()
            addType.getGlobalVisibleRect(rect)
            // Sizes type2 to the target's global visible rect and offsets it by its left and top.
            // For example, a rect from (40,300) to (680,420) gives a 640×120 view with left margin
            // 40 and top margin 300.
            guideBinding.type2.layoutParams =
                (guideBinding.type2.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    width = rect.width()
                    height = rect.height()
                    setMargins(rect.left, rect.top, 0, 0)
                }
            guideBinding.type2.playAnimation(R.anim.recommend_guide_pop_text_show_with_timing)
            // The hand and the click target arrive 500 ms after the highlight, so type2 cannot be
            // tapped while it is still animating in.
            inflateView.postDelayed({
                showStepTwoHand(guideBinding, inflateView, activity)
            }, 500)
        }
    }
    
    private fun showStepTwoHand(
        guideBinding: GuideIndexViewBinding,
        inflateView: View,
        activity: TodolistActivity
    ) {
        guideBinding.hand2.visible()
        guideBinding.hand2.playAnimation(R.anim.recommend_guide_hand)
        guideBinding.type2.setOnClickListener {
            onStepTwoClick(guideBinding, inflateView, activity, it)
        }
    }
    
    private fun onStepTwoClick(
        guideBinding: GuideIndexViewBinding,
        inflateView: View,
        activity: TodolistActivity,
        it: View
    ) {
        guideBinding.duck2.playAnimation(R.anim.guide_action_hide_out_with_clear_anim)
        guideBinding.pop2.playAnimation(R.anim.recommend_guide_indicator_two_hide_from_top)
        guideBinding.popText2.playAnimation(R.anim.recommend_guide_pop_text_hide)
        guideBinding.type2.playAnimation(R.anim.recommend_guide_pop_text_hide)
        // Stops the hand's running animation before its hide animation is started.
        guideBinding.hand2.clearAnimation()
        guideBinding.hand2.playAnimation(R.anim.recommend_guide_pop_text_hide)
        inflateView.postDelayed({
            finishStepTwo(guideBinding, inflateView, activity)
        }, 250)
    }
    
    private fun finishStepTwo(
        guideBinding: GuideIndexViewBinding,
        inflateView: View,
        activity: TodolistActivity
    ) {
        guideBinding.duck2.gone()
        guideBinding.pop2.gone()
        guideBinding.type2.gone()
        guideBinding.hand2.gone()
        inflateView.gone()
        AppState.currentTabIndex = 0
        activity.addTodo(
            activityTypeId = 0,
            todoDate = TodolistCalendar.currentMillis,
            collectionType = 0
        )
    }
    
    fun showSecondGuide(activity: TodolistActivity, binding: DialogAddTodoBinding) {
        activity.exitAppCallbackEnabled = false
        val inflateView = try {
            binding.guideIndex2.inflate()
        } catch (_: Throwable) {
            return
        }
        val newUserGuide = GuideIndexView2Binding.bind(inflateView)
        
        // 避免点击guide下的元素
        inflateView.setOnClickListener {
        
        }
        startStepThree(inflateView, activity, newUserGuide, binding)
    }
    
    private fun startStepThree(
        inflateView: View,
        activity: TodolistActivity,
        guideBinding: GuideIndexView2Binding,
        binding: DialogAddTodoBinding
    ) {
        UserEventReporter.reportEvent("todo_newuser_addtodo_3_show")
        // The event is reported at once, but nothing is shown for 1 s; skip is also unbound until
        // then.
        inflateView.postDelayed({
            showStepThree(guideBinding, activity, inflateView, binding)
        }, 1000)
    }
    
    private fun showStepThree(
        guideBinding: GuideIndexView2Binding,
        activity: TodolistActivity,
        inflateView: View,
        binding: DialogAddTodoBinding
    ) {
        // 步骤三
        guideBinding.skip.setOnClickListener {
            // Skip here takes the same exit as in step one.
            onSecondSkipClick(inflateView, activity, it)
        }
        guideBinding.pop3.visible()
        guideBinding.pop3.playAnimation(R.anim.recommend_guide_indicator_one_enter_from_bottom)
        // Rebuilds popText3 as a SpannableString and replaces the characters at indices 6 to 10
        // with a lock image; the end index 11 is exclusive. The existing text must therefore be at
        // least 11 characters long.
        guideBinding.popText3.setText(
            SpannableString(guideBinding.popText3.text).run {
                val lock = ContextCompat.getDrawable(activity, R.drawable.ic_lock_gray)!!
                // mutate lets the bounds change without touching other users of the same drawable
                // resource.
                lock.mutate()
                // ImageSpan draws the drawable at its bounds, so setBounds fixes the icon's size
                // in the text line.
                lock.setBounds(
                    0,
                    0, dp(13 + 8),
                    dp(21)
                )
                setSpan(
                    ImageSpan(lock), 6, 11,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                this
            }
        )
        guideBinding.popText3.playAnimation(R.anim.recommend_guide_pop_text_show_with_timing)
        inflateView.postDelayed({
            // fakeAdd gets its listener only after a further second, about 2 s after
            // showSecondGuide was called.
            showHandThree(guideBinding, binding, inflateView)
        }, 1000)
    }
    
    private fun onSecondSkipClick(
        inflateView: View,
        activity: TodolistActivity,
        it: View
    ) {
        finishGuide(inflateView, activity)
    }
    
    private fun showHandThree(
        guideBinding: GuideIndexView2Binding,
        binding: DialogAddTodoBinding,
        inflateView: View
    ) {
        guideBinding.hand3.visible()
        guideBinding.hand3.playAnimation(R.anim.recommend_guide_hand_with_timing)
        guideBinding.fakeAdd.setOnClickListener {
            onFakeAddClick(binding, inflateView, it)
        }
    }
    
    private fun onFakeAddClick(
        binding: DialogAddTodoBinding,
        inflateView: View,
        it: View
    ) {
        binding.add.performClick()
        inflateView.gone()
    }
    
    /**
     * Step four also runs on the main screen, with its own stub separate from step one.
     */
    fun showThirdGuide(activity: TodolistActivity, binding: ActivityTodolistBinding) {
        activity.exitAppCallbackEnabled = false
        val inflateView = try {
            binding.guideIndex3.inflate()
        } catch (_: Throwable) {
            return
        }
        val newUserGuide = GuideIndexView3Binding.bind(inflateView)
        // 避免点击guide下的元素
        inflateView.setOnClickListener {
        
        }
        inflateView.background = ColorDrawable(HoleOverlayFactory.overlayColor)
        // newUserGuide.root is the view that bind received, that is, inflateView.
        startStepFour(newUserGuide.root, activity, newUserGuide)
    }
    
    @SuppressLint("ClickableViewAccessibility")
    private fun startStepFour(
        inflateView: View,
        activity: TodolistActivity,
        guideBinding: GuideIndexView3Binding
    ) {
        // Posting defers the work until after layout, so the target views report real global
        // positions for the hole.
        inflateView.post {
            showStepFour(activity, inflateView, guideBinding)
        }
    }
    
    private fun showStepFour(
        activity: TodolistActivity,
        inflateView: View,
        guideBinding: GuideIndexView3Binding
    ) {
        UserEventReporter.reportEvent("todo_newuser_addtodo_4_show")
        // The highlight is cut around select_result inside todaySelectedResult. The returned rect
        // later places the hand under it.
        val selectResult = activity.findViewById<View>(R.id.todaySelectedResult)
        val taskGroup = selectResult.findViewById<View>(R.id.select_result)
        val rect = applyRoundedHoleOverlay(activity, inflateView, taskGroup)
        
        guideBinding.pop2.visible()
        guideBinding.duck2.visible()
        guideBinding.pop2.playAnimation(R.anim.recommend_guide_indicator_one_enter_from_bottom)
        guideBinding.popText2.text = "如果想要查看每个象限的详细信息、调整排序，点击标题就阔以啦！"
        guideBinding.popText2.playAnimation(R.anim.recommend_guide_pop_text_show)
        guideBinding.duck2.playAnimation(R.anim.recommend_guide_indicator)
        inflateView.postDelayed({
            // The hand appears 1 s after the bubble and is placed from the rect measured earlier,
            // not measured again.
            positionHandsFour(guideBinding, rect)
        }, 1000)
        // The FloatRef boxes keep the ACTION_DOWN coordinates between separate calls of the touch
        // listener.
        val downX = Ref.FloatRef()
        val downY = Ref.FloatRef()
        // Uses the system touch slop in pixels, so a tap counts only when the finger moved less
        // than this on both axes.
        val touchSlop = ViewConfiguration.get(activity).scaledTouchSlop
        inflateView.setOnTouchListener { v, event ->
            handleStepFourTouch(downX, downY, touchSlop, inflateView, activity, v, event)
        }
    }
    
    private fun positionHandsFour(guideBinding: GuideIndexView3Binding, rect: Rect) {
        guideBinding.hands4.visible()
        guideBinding.hands4.layoutParams =
            (guideBinding.hands4.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Keeps the hand's existing left margin and puts its top 24 dp below the
                // highlighted rect. For example, rect.bottom 600 gives a top margin of 600 plus
                // dp(24).
                setMargins(leftMargin, rect.bottom + dp(24), 0, 0)
            }
        guideBinding.hands4.playAnimation(R.anim.recommend_guide_hand)
    }
    
    private fun handleStepFourTouch(
        downX: Ref.FloatRef,
        downY: Ref.FloatRef,
        touchSlop: Int,
        inflateView: View,
        activity: TodolistActivity,
        v: View,
        event: MotionEvent
    ): Boolean {
        // Any tap on the overlay counts, not only a tap inside the hole, because the listener is
        // on the whole overlay view.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX.element = event.x
                downY.element = event.y
            }
            
            MotionEvent.ACTION_UP -> {
                val distanceX = abs(event.x - downX.element)
                val distanceY = abs(event.y - downY.element)
                // With a slop of 16, a move of 10 by 5 counts as a tap and closes the guide; a
                // 20-pixel drag is ignored and the overlay stays.
                if (distanceX < touchSlop && distanceY < touchSlop) {
                    finishGuide(inflateView, activity)
                    // Opens the task list detail for the current calendar time, after the guide is
                    // closed.
                    TaskListDetailDialog(0, TodolistCalendar.currentMillis)
                        .showDialogSafely(activity.supportFragmentManager)
                }
            }
        }
        // Returning true consumes every event, so nothing under the overlay gets touches while
        // step four is shown.
        return true
    }
    
    /**
     * Shared exit for both skip buttons and for the tap in step four.
     */
    private fun finishGuide(inflateView: View, activity: TodolistActivity) {
        activity.exitAppCallbackEnabled = true
        inflateView.gone()
        // -1 undoes the tab index 0 set in finishStepTwo.
        AppState.currentTabIndex = -1
    }
}

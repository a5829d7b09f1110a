/*
 * Shows a one-screen guide over the main layout that points at the view with id back. The stub is
 * inflated and the exit callback disabled; after layout, a rounded hole is cut around that view
 * when it exists. A bubble, text, hand and ok button are then animated in. Ok is bound after 1 s;
 * tapping it hides everything over 250 ms, then records the guide as finished through
 * GuidesSetting and re-enables the exit callback. It uses the same stub, overlay and exit-flag
 * pattern as NewUserGuide.
 */
package guidance

import android.content.Context
import android.view.View
import app.ui.ext.gone
import app.ui.ext.visible
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.databinding.ActivityTodolistBinding
import com.valmevik.todolist.databinding.GuideWidgetViewBinding

object WidgetGuide {
    
    fun showWidgetGuide(activity: TodolistActivity, binding: ActivityTodolistBinding) {
        activity.exitAppCallbackEnabled = false
        val applicationContext = activity.applicationContext
        // A stub inflates only once; a throw means the guide is skipped silently.
        val inflateView = try {
            binding.guideWidget.inflate()
        } catch (_: Throwable) {
            return
        }
        // 避免点击guide下的元素
        inflateView.setOnClickListener {
        
        }
        val widgetGuideBinding = GuideWidgetViewBinding.bind(inflateView)
        // The target is looked up before layout and may be null; in that case the guide shows
        // without a hole.
        val grantWidget = activity.findViewById<View>(R.id.back)
        // Posting waits for layout so the hole matches the target's drawn position.
        inflateView.post {
            highlightWidgetGuide(
                grantWidget,
                applicationContext,
                inflateView,
                widgetGuideBinding,
                activity
            )
        }
    }
    
    private fun highlightWidgetGuide(
        grantWidget: View?,
        applicationContext: Context?,
        inflateView: View,
        widgetGuideBinding: GuideWidgetViewBinding,
        activity: TodolistActivity
    ) {
        if (grantWidget != null) {
            applyRoundedHoleOverlay(applicationContext!!, inflateView, grantWidget)
        }
        widgetGuideBinding.pop.visible()
        widgetGuideBinding.popText.visible()
        widgetGuideBinding.hand.visible()
        widgetGuideBinding.ok.visible()
        widgetGuideBinding.pop.playAnimation(R.anim.recommend_guide_indicator_one_enter_from_bottom)
        widgetGuideBinding.popText.playAnimation(R.anim.recommend_guide_pop_text_show)
        widgetGuideBinding.hand.playAnimation(R.anim.recommend_guide_hand_with_timing)
        widgetGuideBinding.ok.playAnimation(R.anim.recommend_guide_ok_show)
        // Ok ignores taps for the first second, while the entrance animations play.
        inflateView.postDelayed({
            bindWidgetOkButton(widgetGuideBinding, inflateView, activity)
        }, 1000)
    }
    
    private fun bindWidgetOkButton(
        widgetGuideBinding: GuideWidgetViewBinding,
        inflateView: View,
        activity: TodolistActivity
    ) {
        widgetGuideBinding.ok.setOnClickListener {
            onWidgetOkClick(widgetGuideBinding, inflateView, activity, it)
        }
    }
    
    private fun onWidgetOkClick(
        widgetGuideBinding: GuideWidgetViewBinding,
        inflateView: View,
        activity: TodolistActivity,
        it: View?
    ) {
        widgetGuideBinding.pop.playAnimation(R.anim.recommend_guide_indicator_two_hide_from_top)
        widgetGuideBinding.popText.playAnimation(R.anim.recommend_guide_pop_text_hide)
        widgetGuideBinding.hand.playAnimation(R.anim.recommend_guide_pop_text_hide)
        widgetGuideBinding.ok.playAnimation(R.anim.recommend_guide_ok_hide)
        // The whole overlay fades together with its children before it is set gone.
        inflateView.playAnimation(R.anim.recommend_guide_pop_text_hide)
        inflateView.postDelayed({
            dismissWidgetGuide(activity, widgetGuideBinding, inflateView)
        }, 250)
    }
    
    private fun dismissWidgetGuide(
        activity: TodolistActivity,
        widgetGuideBinding: GuideWidgetViewBinding,
        inflateView: View
    ) {
        activity.exitAppCallbackEnabled = true
        // Completion is recorded only here, when ok is tapped; this guide has no skip path.
        GuidesSetting.setWidgetOver(true)
        // Cancels any animations still attached to the children before the overlay is hidden.
        widgetGuideBinding.pop.clearAnimation()
        widgetGuideBinding.popText.clearAnimation()
        widgetGuideBinding.hand.clearAnimation()
        widgetGuideBinding.ok.clearAnimation()
        inflateView.gone()
    }
    
    
}

/*
 * Shows a one-time overlay with a circular hole around the collection box entrance. GuideManager
 * passes itself through attachManager, then calls onWindowReady, which either removes this
 * listener or runs prepareGuide. prepareGuide posts showGuide, which runs two chained tasks. The
 * first draws the overlay, places the tap area and the hand, sets the popup and animates. Only
 * when those animations end does runNext start the second task, which binds the real click
 * handlers. Either handler dismisses the guide.
 */
package guidance

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import challenge.highlightPatterns
import com.blankj.utilcode.util.AppUtils
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.databinding.ActivityTodolistBinding
import com.valmevik.todolist.databinding.GuideCollectionBoxBinding

/**
 * Listener kept as a singleton object. The manager reference is stored on registration and read by
 * onWindowReady and dismissGuide.
 */
object CollectionBoxGuideHelper : GuideManager.Listener {

    private var manager: GuideManager? = null

    private fun prepareGuide(act: TodolistActivity, bd: ActivityTodolistBinding){
        act.exitAppCallbackEnabled = false
        val binding = bd.guideCb
        binding.root.run {
            visibility = View.VISIBLE
            setOnClickListener(::onGuideClick)
        }
        binding.root.post { showGuide(act, binding, bd) }
    }

    private fun onGuideClick(v: View){

    }

    private fun showGuide(act: TodolistActivity, binding: GuideCollectionBoxBinding, bd: ActivityTodolistBinding){
        buildTask(Unit){
            task {
                // If the overlay cannot be drawn, an empty Rect is used: the tap area becomes 0 by
                // 0 at the top left and the hand sits at the top, so only the root handler stays
                // reachable.
                val rect = try {
                    val source = binding.root
                    val target = bd.ivCbEntrance
                    showOverlayAround(act, source, target, drawHole = ::drawHollowBackground)
                } catch (t: Throwable){
                    t.printStackTrace()
                    Rect()
                }
                // The tap area copies the hole's bounds, so a tap inside the hole reaches
                // onEntranceClicked.
                binding.click.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    width = rect.width()
                    height = rect.height()
                    topMargin = rect.top
                    leftMargin = rect.left
                }
                binding.hand.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // The hand is placed directly under the hole.
                    topMargin = rect.bottom
                }
                val keywords = act.getString(R.string.guide_cb_keyword)
                binding.popup.text = act.getString(R.string.guide_cb_popup, keywords)
                    .highlightPatterns(Color.parseColor("#B8403F"), keywords)
                binding.hand.playAnimation(R.anim.appear_up_to_down)
                // finishTask runs only after both animations end, and that starts the second task;
                // until then taps on the root go to onGuideClick set in prepareGuide.
                animateSequence(
                    binding.root to R.anim.appear,
                    binding.popup to R.anim.slide_in_up,
                ) { finishTask(this@task) }
            }
            task {
                bindClickListeners(binding, act, bd, this)
            }
        }
    }

    private fun bindClickListeners(binding: GuideCollectionBoxBinding, act: TodolistActivity, bd: ActivityTodolistBinding, task: Task2<Unit>) {
        binding.root.setOnClickListener { onRootClicked(act, binding, it) }
        binding.click.setOnClickListener { onEntranceClicked(act, binding, bd, it) }
    }

    private fun onRootClicked(act: TodolistActivity, binding: GuideCollectionBoxBinding, v: View){
        dismissGuide(act, binding)
    }

    private fun onEntranceClicked(act: TodolistActivity, binding: GuideCollectionBoxBinding, bd: ActivityTodolistBinding, v: View){
        dismissGuide(act, binding)
        // The guide is dismissed first, and then the real entrance receives the click that the
        // user aimed at the hole.
        bd.cbEntrance.performClick()
    }

    private fun finishTask(task: Task2<Unit>) {
        task.runNext()
    }

    /**
     * The hole is a circle whose diameter is the rect width, centred in the rect; a 100 by 60 rect
     * at (20, 40) gives centre (70, 70) and radius 50.
     */
    private fun drawHollowBackground(canvas: Canvas, paint: Paint, rect: Rect){
        canvas.drawCircle(rect.centerX().toFloat(), rect.centerY().toFloat(), rect.width() / 2f, paint)
    }

    private fun dismissGuide(act: TodolistActivity, binding: GuideCollectionBoxBinding){
        // Once the flag is stored, onWindowReady removes this listener instead of showing the guide
        // again.
        Preference.setCollectionBoxGuideBefore(true)
        act.exitAppCallbackEnabled = true
        binding.root.visibility = View.GONE
        manager?.removeListener(this)
    }

    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        this.manager = manager
    }

    override fun onWindowReady() {
        super.onWindowReady()
        // Without an attached manager there is no activity to show on, so the call returns without
        // removing the listener.
        val m = manager ?: return
        // shown only for version code 410, until it has been dismissed once
        if(AppUtils.getAppVersionCode() != 410 || Preference.isCollectionBoxGuideBefore()){
            manager?.removeListener(this)
            return
        }
        prepareGuide(m.activity, m.binding)
    }

}

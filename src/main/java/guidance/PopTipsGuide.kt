/*
 * Groups view animations so that several views play and appear or vanish together, with a callback
 * that fires after a fixed delay posted on the first view. pulse scales a view up and back down,
 * using its isSelected flag as a busy marker.
 */
package guidance

import android.animation.Animator
import android.view.View
import androidx.core.view.postDelayed
import app.ui.ext.gone
import app.ui.ext.visible
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.databinding.DialogAddTodoBinding

object PopTipsGuide {

	fun showWithAnimation(vararg ids: Pair<View, Int>, action: () -> Unit = {}) {
		ids.forEach { (v, id) ->
			v.playAnimation(id)
			v.visible()
		}
		// The callback is posted on the first pair's view, so at least one pair is required; an
		// empty call throws.
		ids.first().first.postDelayed(500) { action() }
	}

	fun hideWithAnimation(vararg ids: Pair<View, Int>, action: () -> Unit = {}) {
		ids.forEach { (v, id) ->
			v.playAnimation(id)
			v.postDelayed(250) { v.gone() }
		}
		ids.first().first.postDelayed(250) { action() }
	}

	/**
	 * isSelected stays true until reverse ends or is cancelled, so calls made during a pulse are
	 * ignored.
	 */
	fun View.pulse() {
		if (isSelected) {
			return
		}
		isSelected = true
		animate().scaleX(1.1f).scaleY(1.1f).setDuration(300).setListener(null).start()
		postDelayed({
			this.reverse()
		}, 300)
	}

	private fun View.reverse() {
		animate().scaleX(1f).scaleY(1f).setDuration(300)
			.setListener(object : Animator.AnimatorListener {
				override fun onAnimationStart(animation: Animator) {
				}

				override fun onAnimationEnd(animation: Animator) {
					isSelected = false
				}

				override fun onAnimationCancel(animation: Animator) {
					isSelected = false
				}

				override fun onAnimationRepeat(animation: Animator) {
				}

			}).start()
	}

	fun showAddTodoDialog(
		id: Int,
		activity: TodolistActivity,
		bd: DialogAddTodoBinding,
		dismiss: () -> Unit
	) {
	}
}

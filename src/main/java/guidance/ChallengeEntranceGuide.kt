package guidance

import app.geometry.HoleOverlayFactory

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import app.ext.parseColorCompat
import app.ui.UserEventReporter
import challenge.applySpans
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.databinding.ActivityTodolistBinding
import com.valmevik.todolist.databinding.GuideChallengeEntranceBinding
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.login.TodolistLoginActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import widget.ext.setOnClickListenerDebounced

/**
 * Listener that shows the challenge entrance guide on each resume, once attachManager has stored
 * a manager.
 */
internal object ChallengeEntranceGuide : GuideManager.Listener {

	/**
	 * Held weakly so this singleton does not keep the manager, and through it the activity, alive.
	 */
	private var manager: WeakReference<GuideManager>? = null

	private const val SHORT_DELAY_MS = 400L
	private const val LONG_DELAY_MS = 1_200L

	override fun attachManager(manager: GuideManager) {
		super.attachManager(manager)
		this.manager = WeakReference(manager)
	}

	override fun onWindowReady() {
		super.onWindowReady()
		// With no attached or still-live manager there is nothing to show.
		val manager = manager?.get() ?: return
		show(manager.activity, manager.binding)
	}

	fun show(activity: TodolistActivity, toolBinding: ActivityTodolistBinding) {
		activity.lifecycleScope.launch {
			val binding = try {
				GuideChallengeEntranceBinding.bind(
					toolBinding.guideChallengeEntrance.inflate()
				)
			} catch (e: Throwable) {
				// If inflating the stub or binding its layout fails, the coroutine ends and no
				// guide appears.
				return@launch
			}
			UserEventReporter.reportMap("todo_newuser_challenge_show")

			activity.exitAppCallbackEnabled = false

			// swallow clicks on the overlay
			binding.root.setOnClickListener { }
			binding.root.background = ColorDrawable(HoleOverlayFactory.overlayColor)

			Unit.taskBuilder {
				add { next ->
					Glide.with(activity).load(R.drawable.img_duck_2nd).into(binding.duck)

					playAnimations(
						binding.duck to R.anim.scale_in_with_bounce_interpolator,
						binding.popText to R.anim.guide_challenge_entrance_pop_text_in,
					) {
						// Passes control to the second step only after both entrance animations
						// finish.
						next()
					}
				}
				add { next ->
					val userName = activity.getString(R.string.guide_dialog_challenge_entrance_take_part_user_name)
					val fullTitle = activity.getString(
						R.string.guide_dialog_challenge_entrance_take_part_user_join_it,
						userName,
					)
					binding.popText.text = fullTitle.applySpans(
						userName to arrayOf(
							ForegroundColorSpan(
								"#FFA2A2".parseColorCompat()
							)
						)
					)

					binding.popText2.text =
						activity.getString(R.string.guide_dialog_challenge_entrance_take_part_user_count)

					// Posted so the real entrance icon has been laid out before its on-screen
					// bounds are read.
					toolBinding.ivChallengeEntrance.post {
						val rect = Rect()
						toolBinding.ivChallengeEntrance.getGlobalVisibleRect(rect)
						val widthDiff = binding.icon.width - rect.width()
						// Centers the overlay icon on the real one; for example, an icon 60 wide
						// over a rect at left 100 and 40 wide gives widthDiff 20 and left 90.
						val left = rect.left - widthDiff / 2
						val heightDiff = binding.icon.height - rect.height()
						val top = rect.top - heightDiff / 2
						binding.icon.updateLayoutParams<ViewGroup.MarginLayoutParams> {
							leftMargin = left
							topMargin = top
						}
						binding.icon.visibility = View.VISIBLE
						binding.hand.visibility = View.VISIBLE
						binding.hand.playAnimation(R.anim.guide_challenge_entrance_take_part_hand)
						binding.root.setOnClickListenerDebounced {
							dismissGuide(activity, binding.root)
						}

						binding.icon.setOnClickListenerDebounced {
							// A logged-in user is forwarded to the real entrance's click handler,
							// and anyone else is sent to login; in both cases the guide then
							// closes.
							if (LoginManager.isLoggedIn()) toolBinding.ivChallengeEntrance.performClick()
							else TodolistLoginActivity.start(activity)
							dismissGuide(activity, binding.root)
						}
					}
				}
			}
		}
	}

	fun dismissGuide(activity: TodolistActivity, root: View) {
		activity.exitAppCallbackEnabled = true
		root.visibility = View.GONE
		GuidesSetting.setChallengeEntranceOver(true)
		// Unregistering stops later onWindowReady calls from showing the guide again.
		manager?.get()?.removeListener(this)
	}
}

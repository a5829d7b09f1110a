/*
 * Shows a welcome dialog for the pet reward through a GuideManager. Once its window is ready, it
 * shows itself on the manager's activity's fragment manager, and it unregisters from the manager
 * on detach. When its view is created, it animates in and sets the pet-reward-welcome preference
 * to false. "Use now" opens the pet home and dismisses; "later" plays a spring animation and
 * dismisses when it ends. Each choice logs an analytics event.
 */
package pet.reward

import android.os.Bundle
import android.view.View
import animation.animateIn
import app.ext.showDialogSafely
import app.ui.anim.springInView
import com.valmevik.todolist.pet.feature.activity.PetHomeActivity
import app.analytics2.EventTracker
import app.compose.base.BaseComposeDialogFragment
import app.extension.getColorById
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.activity.todolist.TodolistActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PetRewardWelcomeDialogFragment : BaseComposeDialogFragment(), GuideManager.Listener {

    /**
     * Set by attachManager. While it is null, onWindowReady shows nothing and onDetach has nothing
     * to unregister.
     */
    private var manager: GuideManager? = null

    init {
        setBackgroundColor(R.color.transparent.getColorById())
        cancelOnTouchOutside = false
    }

    override fun onDetach() {
        manager?.removeListener(this)
        super.onDetach()
    }

    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        this.manager = manager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.animateIn()
        // The flag is cleared as soon as the view exists, before the user picks either option.
        Preference.setPetRewardWelcome(false)
    }

    override fun onWindowReady() {
        super.onWindowReady()
        manager?.let { showDialogSafely(it.activity.supportFragmentManager) }
    }

    @Composable
    override fun SetContent() {
        PetRewardWelcomeContent(
            modifier = Modifier.fillMaxSize(),
            onUseNowClicked = ::onUseNowClicked,
            onLaterClicked = ::onLaterClicked
        )
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        EventTracker.trackEvent("todo_olduserpet_pop_show")
    }

    private fun onUseNowClicked() {
        EventTracker.trackEvent("todo_olduserpet_pop_touch", mapOf("to" to "现在就去"))
        (activity as? TodolistActivity)?.apply {
            PetHomeActivity.start(this)
        }
        dismissWithAnimation()
    }

    private fun onLaterClicked() {
        EventTracker.trackEvent("todo_olduserpet_pop_touch", mapOf("to" to "以后再说"))
        view?.apply {
            // Dismissal waits for the spring animation's callback; if the view is already gone,
            // nothing is dismissed here.
            springInView { dismissWithAnimation() }
        }
    }
}

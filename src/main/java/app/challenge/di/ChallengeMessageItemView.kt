/*
 * Shows one challenge message as a star icon. A debounced click opens a
 * ChallengeMessagePopupWindow at the tapped view, and the popup closes itself after two seconds.
 * setMessageData stores the message, sets the active icon and installs the click handler. The
 * companion builds the popup, fills it and schedules DismissPopupRunnable on this view.
 */
package app.challenge.di

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.challenge2.ChallengeMessage
import app.ui.anim.setLottieRes
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ViewChallegeMessageItemBinding
import widget.ext.setOnClickListenerDebounced

internal class ChallengeMessageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    var data: ChallengeMessage? = null
    private val binding = ViewChallegeMessageItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Runs on the UI thread through postDelayed. The isShowing check skips a popup the user
     * already closed by touching outside it.
     */
    private class DismissPopupRunnable(private val popup: ChallengeMessagePopupWindow) : Runnable {
        override fun run() {
            if (popup.isShowing) {
                popup.dismiss()
            }
        }
    }

    /**
     * Maps a STATE_ value to its Lottie resource. Any other value leaves the current animation
     * unchanged.
     */
    private fun setIcon(icon: Int) {
        when (icon) {
            STATE_DEFAULT -> binding.iv.setLottieRes(R.raw.common_star_timeil_josn)
            STATE_ACTIVE -> binding.iv.setLottieRes(R.raw.common_star_web_josn)
            STATE_DONE -> binding.iv.setLottieRes(R.raw.common_star_timero_josn)
        }
    }

    companion object {
        const val STATE_DEFAULT = 0
        const val STATE_ACTIVE = 1
        const val STATE_DONE = 2

        private fun showMessagePopup(
            item: ChallengeMessageItemView,
            challengeMessage: ChallengeMessage,
            anchor: View
        ) {
            val popup = ChallengeMessagePopupWindow(item.context, anchor)
            popup.showAsDropDown(anchor)
            popup.bindMessage(challengeMessage)
            item.postDelayed(DismissPopupRunnable(popup), 2000L)
        }
    }

    fun setMessageData(message: ChallengeMessage) {
        data = message
        setIcon(STATE_ACTIVE)
        // Each call replaces the previous listener, so a click always shows the message from the
        // latest setMessageData call.
        setOnClickListenerDebounced {
            showMessagePopup(this, message, it)
        }
    }
}

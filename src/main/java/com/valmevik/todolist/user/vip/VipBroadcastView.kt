/*
 * Cycles through a list of broadcasts using two stacked views that trade places. The shown view
 * fades out while sliding up, and the other fades in and rises to a -20 dp offset. Then the roles
 * swap, and the outgoing animation's end action starts the next swap. The loop runs only with at
 * least two broadcasts. It stops when the view is detached or a new list is set, and a new list
 * restarts it from the first entry.
 */
package com.valmevik.todolist.user.vip

import widget.ext.floatDpToPx
import widget.ext.intDpToPx
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import app.response.GetVipBannerResponse
import user.vip.VipBroadcastView2

/**
 * Displays scrolling broadcast
 *
 **/
class VipBroadcastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val firstView = VipBroadcastView2(context).apply {
        alpha = 0f
    }
    private val secondView = VipBroadcastView2(context).apply {
        alpha = 0f
    }
    private var currentView = firstView
    private var nextView = secondView
    /**
     * Index of the broadcast loaded into the incoming view. Example with three items: start loads
     * 0 and 1, and the swaps then show 1, 2, 0, 1 and so on.
     */
    private var currentIndex = 0

    private val broadcasts = mutableListOf<GetVipBannerResponse.VipBroadcast>()

    private var outgoingAnimator: ViewPropertyAnimator? = null
    private var incomingAnimator: ViewPropertyAnimator? = null

    private fun animateSwap() {
        outgoingAnimator = currentView.animate()
            .alpha(0f)
            .translationY(-height.toFloat() + intDpToPx(30))
            .setDuration(2000L)
            .withEndAction {
                val temp = currentView
                currentView = nextView
                nextView = temp

                // Clears the slide on the view that just faded out, so it can rise again when it
                // next comes in; its alpha is already 0.
                temp.translationY = 0f

               animateSwap()
            }

        outgoingAnimator?.start()

        incomingAnimator = nextView.animate()
            .alpha(1f)
            .translationY(floatDpToPx(-20f))
            .setDuration(2000L)
            .withStartAction {
                // This runs when the incoming animation starts, before the end action swaps the
                // views, so nextView is still the view fading in.
                currentIndex ++
                if(currentIndex == broadcasts.size) {
                    currentIndex = 0
                }
                nextView.setVipBroadcast(broadcasts[currentIndex])
            }

        incomingAnimator?.start()
    }

    fun start() {
        // Both views are loaded up front, so with fewer than two entries nothing is loaded or
        // animated.
        if(broadcasts.size < 2) {
            return
        }

        currentIndex = 0
        firstView.alpha = 1f
        firstView.translationY = floatDpToPx(-20f)
        firstView.setVipBroadcast(broadcasts[0])
        secondView.setVipBroadcast(broadcasts[1])

        animateSwap()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here keeps the end action from running, which ends the loop of swaps.
        outgoingAnimator?.cancel()
        incomingAnimator?.cancel()
    }

    fun setVipBroadcastList(list: List<GetVipBannerResponse.VipBroadcast>) {
        // Cancels the running swap before the list changes, so a start action cannot index into
        // the old list.
        outgoingAnimator?.cancel()
        incomingAnimator?.cancel()
        this.broadcasts.clear()
        this.broadcasts.addAll(list)
        start()
    }

    init {
        // Both views are pinned to the bottom and overlap, so each swap happens in the same spot.
        addView(firstView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM
        })
        addView(secondView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM
        })
    }
}

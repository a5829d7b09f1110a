/*
 * A FrameLayout that inflates a layout with three dot views and animates them as a waiting
 * indicator. While the view is attached to a window, a java.util.Timer fires every 500 ms. Each
 * tick posts work to the view's thread, which sets the three dots' alpha for the current phase and
 * then advances the phase. Detaching cancels the timer. The phase is never reset on reattach, so
 * the cycle resumes where it stopped.
 */
package com.valmevik.todolist.ai.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.valmevik.todolist.R
import java.util.Timer
import java.util.TimerTask
import logging.AigeLog

class PendingView : FrameLayout {

    private lateinit var dotOne: View

    private lateinit var dotTwo: View

    private lateinit var dotThree: View

    private var ticker: Timer? = null

    private var phase = 0

    constructor(context: Context?) : this(context, null, 0, 0)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context, attrs, defStyleAttr, 0
    )

    /**
     * context is force-unwrapped, so a null Context throws NullPointerException; the other
     * constructors delegate here, passing 0 for the style arguments they lack.
     */
    constructor(
        context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context!!, attrs, defStyleAttr, defStyleRes) {
        // Because the layout is inflated with attachToRoot true, the returned view is this
        // FrameLayout, and the lookups search its new children.
        val view = LayoutInflater.from(this.context).inflate(R.layout.layout_pending_view, this, true)
        dotOne = view.findViewById(R.id.dot1)
        dotTwo = view.findViewById(R.id.dot2)
        dotThree = view.findViewById(R.id.dot3)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh Timer is created on every attach, because a cancelled Timer cannot schedule
        // again.
        ticker = Timer()
        // Every tick shifts the highlighted dot by one, cycling through three phases
        val task = object : TimerTask() {
            override fun run() {
                // TimerTask.run executes on the timer's own thread, so post moves the alpha
                // changes and the phase updates onto the view's thread.
                post {
                    // Wrapping before use keeps phase within 0..2; after the third tick phase is
                    // 3, so the next tick resets it to 0.
                    if (phase >= 3) {
                        phase = 0
                    }
                    AigeLog.info("PendingView", "ticker = $phase")
                    when (phase) {
                        0 -> {
                            dotOne.setAlpha(0.7f)
                            dotTwo.setAlpha(0.5f)
                            dotThree.setAlpha(0.4f)
                        }
                        1 -> {
                            dotOne.setAlpha(0.4f)
                            dotTwo.setAlpha(0.7f)
                            dotThree.setAlpha(0.5f)
                        }
                        2 -> {
                            dotOne.setAlpha(0.5f)
                            dotTwo.setAlpha(0.4f)
                            dotThree.setAlpha(0.7f)
                        }
                    }
                    phase++
                }
            }
        }
        // With no initial delay the first frame appears at once, and the three phases make one
        // full cycle every 1.5 s.
        ticker!!.schedule(task, 0L, 500L)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // cancel stops future ticks, but a runnable that was already posted can still run once.
        ticker?.cancel()
    }
}

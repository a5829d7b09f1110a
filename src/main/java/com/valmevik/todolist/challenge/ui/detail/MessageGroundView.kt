/*
 * Lays out message items at a fixed size across the full width, alternating between a top row and
 * a row rowOffset lower. setMessages rebuilds the children only when the list differs, cancelling
 * any running hop first. onMeasure reserves one row or two, and onLayout places the items in them.
 * play animates the current children until the view is detached.
 */
package com.valmevik.todolist.challenge.ui.detail

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.challenge.di.ChallengeMessageItemView
import app.challenge2.ChallengeMessage
import widget.ext.intDpToPx

/**
 * The "ground" below the challenge building: one message item per message, spread over the width
 * in a zig-zag of two rows. [play] makes every item hop once, as a cheer-up answer.
 */
class MessageGroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val itemSize = intDpToPx(36)

    private val rowOffset = intDpToPx(24)

    private var messages: List<ChallengeMessage> = emptyList()

    private var playing: AnimatorSet? = null

    fun setMessages(messages: List<ChallengeMessage>) {
        // List equality compares elements, so an equal list keeps the existing items and any
        // running hop.
        if (this.messages == messages) return
        this.messages = messages
        // Cancelled before the children it animates are removed.
        playing?.cancel()
        removeAllViews()
        messages.forEach { message ->
            val item = ChallengeMessageItemView(context)
            item.setMessageData(message)
            addView(item, LayoutParams(itemSize, itemSize))
        }
        requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val count = childCount
        if (count == 0) return
        val width = right - left
        // Items share the width evenly; odd positions sit one row lower.
        val step = width.toFloat() / count
        for (index in 0 until count) {
            val child = getChildAt(index)
            if (child.visibility == View.GONE) continue
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            // Each item is centred in its slot. For example, a width of 360 px with 4 items gives
            // a step of 90, so a 36 px item at index 1 starts at 90 + 27 = 117, one row down.
            val cl = (step * index + (step - childWidth) / 2f).toInt()
            val ct = if (index % 2 == 0) 0 else rowOffset
            child.layout(cl, ct, cl + childWidth, ct + childHeight)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // One item needs only the top row; two or more also need the lower row.
        val height = if (childCount == 0) 0 else itemSize + (if (childCount > 1) rowOffset else 0)
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    /**
     * Every item hops up and back, one after another with a short stagger.
     */
    fun play() {
        if (childCount == 0) return
        playing?.cancel()
        // A negative translationY moves the item up.
        val hop = -intDpToPx(12).toFloat()
        val animators = (0 until childCount).map { index ->
            ObjectAnimator.ofFloat(getChildAt(index), View.TRANSLATION_Y, 0f, hop, 0f).apply {
                duration = 400L
                // Item n starts 60 ms after item n − 1, so with 5 items the set runs 4 × 60 + 400
                // = 640 ms.
                startDelay = index * 60L
            }
        }
        playing = AnimatorSet().apply {
            playTogether(animators)
            start()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the animators so they don't keep running on a detached view.
        playing?.cancel()
        playing = null
        super.onDetachedFromWindow()
    }
}

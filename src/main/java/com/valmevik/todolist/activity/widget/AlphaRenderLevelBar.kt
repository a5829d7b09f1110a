/*
 * Draws a horizontal level slider: a rounded track, a filled part up to the current level, a
 * circular button and a percent label with an underline bitmap above the button. onMeasure derives
 * every rectangle and label anchor from the measured size and then reapplies the stored levels.
 * Touches and the public setters move the button through animateLevel and positionValueButton,
 * which recompute the fill, the label text and notify the LevelObserver. Pressing scales the label
 * from 1 to 2 and lifts it from collapsedY to expandedY. Releasing plays that in reverse, and the
 * flag ready tells onDraw which paints and positions to use.
 */
package com.valmevik.todolist.activity.widget

import widget.ext.floatDpToPx
import widget.ext.intDpToPx
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import com.valmevik.todolist.R
import kotlin.math.max
import kotlin.math.min

class AlphaRenderLevelBar(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : View(context, attrs, defStyleAttr) {
    /**
     * Three separate animators: touchAnimator moves the button, defaultAnimator moves the
     * default-level icon, and currentAnimator plays the press or release label animation.
     */
    var touchAnimator: Animator? = null
    var defaultAnimator: Animator? = null
    var currentAnimator: Animator? = null
    /**
     * Label scale reached at the end of the press animation.
     */
    private val pressScale = 2f
    /**
     * True from an accepted ACTION_DOWN until ACTION_UP or ACTION_CANCEL, or until applyLevel;
     * dispatchTouchEvent returns it.
     */
    var dragging = false
    /**
     * Set on ACTION_DOWN when the jump to the touch point is animated; the first move then clears
     * it and cancels the running animators.
     */
    var longPressed = false
    /**
     * Stops startReleaseAnimation from starting a second release while one is running.
     */
    var releasing = false
    /**
     * True from the start of the press animation until the release animation ends or is canceled;
     * it switches onDraw to the scaled paints and lets updateTextLayout run.
     */
    var ready = false
    /**
     * Last measured size; onMeasure skips the layout pass when neither dimension changed.
     */
    var lastWidth = 0
    var lastHeight = 0


    private val barRectF: RectF by lazy { RectF() }
    private val barLevelRectF: RectF by lazy { RectF() }
    private val defaultValueIconRectF: RectF by lazy { RectF() }
    private val valueButtonRectF: RectF by lazy { RectF() }
    /**
     * Left x of the resting label and of the underline bitmap, recomputed in positionValueButton.
     */
    var textX = -1f
    /**
     * Resting label baseline, set in onMeasure just above the button.
     */
    var textBaseY = 0f
    /**
     * Vertical centres of the label when fully pressed and at rest; animatedY moves between them
     * and updateTextLayout turns it into the baseline textY.
     */
    var expandedY = -1f
    var collapsedY = -1f
    var textY = 0f
    var animatedY = -1f
    /**
     * Integer digits only; onDraw appends "%" and parses this text to decide the left shift.
     */
    var levelText = ""
    var textScale = 1f

    /**
     * Left x of the scaled label while pressed, centred on the button.
     */
    var labelX = -1f
    var textPaint: TextPaint
    var textShadowPaint: TextPaint
    var activeTextPaint: TextPaint? = null
    var activeTextShadowPaint: TextPaint? = null
    var pressPaint: Paint? = null
    var highlightPaint: Paint? = null
    var trackPaint: Paint
    var fillPaint: Paint
    var thumbPaint: Paint
    var buttonPaint: Paint

    /**
     * Fixed content height that onMeasure adds to the vertical padding to get an exact view
     * height.
     */
    var contentHeight: Float
    val barThickness = intDpToPx(2)
    val cornerRadius = intDpToPx(1).toFloat()
    val edgePadding = intDpToPx(2)
    var contentPadding = intDpToPx(2)
    val bottomGap = intDpToPx(2)
    val textSpacing = intDpToPx(5)
    val textInset = intDpToPx(3)
    val iconSize = intDpToPx(5).toFloat()
    val buttonSize = intDpToPx(5).toFloat()
    val buttonRadius = buttonSize
    val shadowOffset = floatDpToPx(0.5f)
    val gradientOffset = floatDpToPx(0.6f)
    /**
     * Stored in absolute units from 0 up to maxLevel, while the public setters take fractions of
     * maxLevel.
     */
    private var level = 0f
    private var defaultLevel = 0f
    private var maxLevel = 100f

    private var levelObserver: LevelObserver? = null

    init {
        textPaint = TextPaint()
        textPaint.setAntiAlias(true)
        textPaint.setTextSize(intDpToPx(12).toFloat())
        textPaint.setColor(Color.parseColor("#2D2E34"))
        textShadowPaint = TextPaint()
        textShadowPaint.setAntiAlias(true)
        textShadowPaint.setTextSize(textPaint.getTextSize())
        textShadowPaint.setColor(Color.argb(80, 0, 0, 0))
        trackPaint = Paint()
        trackPaint.setAntiAlias(true)
        trackPaint.setColor(Color.parseColor("#4D333333"))
        fillPaint = Paint()
        fillPaint.setAntiAlias(true)
        fillPaint.setColor(Color.parseColor("#2D2E34"))
        thumbPaint = Paint()
        thumbPaint.setAntiAlias(true)
        thumbPaint.setColor(Color.parseColor("#2D2E34"))
        buttonPaint = Paint()
        buttonPaint.setAntiAlias(true)
        // Room above the bar for the enlarged label while pressed
        contentPadding += (textPaint.getTextSize() * 2f).toInt() + textSpacing + textInset * 2
        // Height is the enlarged padding, the bottom gap, the edge padding, one line of text
        // (descent minus ascent minus leading) and the button radius.
        contentHeight = contentPadding + bottomGap + edgePadding +
                (textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent - textPaint.getFontMetrics().leading) +
                buttonRadius
        // Replaces any left and right padding from attributes; top and bottom padding are kept.
        val horizontalPadding = intDpToPx(8)
        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0, 0)
    constructor(context: Context) : this(context, null, 0, 0)


    /**
     * Moves the default level icon to the animated value.
     */
    private fun onDefaultLevelUpdate(iconHalf: Float, value: Float, fraction: Float) {
        // value is the animated x of the icon centre; subtracting half the icon gives its left
        // edge.
        positionDefaultIcon(value - iconHalf)
    }

    /**
     * Updates the translation Y and scale of the current text.
     */
    private fun onPressAnimUpdate(delta: Float, animation: ValueAnimator) {
        // delta is expandedY minus collapsedY, so the label rises from collapsedY to expandedY as
        // the fraction goes from 0 to 1, while the animated value scales it from 1 to pressScale.
        animatedY = collapsedY + delta * animation.animatedFraction
        textScale = animation.animatedValue as Float
        updateTextLayout()
        invalidate()
    }

    /**
     * Updates the translation Y and scale of the current text.
     */
    private fun onReleaseAnimUpdate(delta: Float, animation: ValueAnimator) {
        // delta is collapsedY minus expandedY, so this always starts from expandedY and ends at
        // collapsedY, whatever position the label had when the press animation stopped.
        animatedY = expandedY + delta * animation.animatedFraction
        textScale = animation.animatedValue as Float
        updateTextLayout()
        invalidate()
    }

    /**
     * Updates the translation X of the level value button.
     */
    private fun onTouchLevelUpdate(buttonHalf: Float, fromUser: Boolean, value: Float, fraction: Float) {
        // redraw stays true until the last frame, so the label follows the button position during
        // the animation and shows the stored level on the final frame.
        positionValueButton(value - buttonHalf, fraction != 1f, fromUser)
    }

    private fun onAnimValueUpdate(
        positioner: (Float, Float) -> Unit,
        animation: ValueAnimator
    ) {
        // Hands the animated value and fraction to the per-animation positioner, then requests a
        // redraw.
        positioner(animation.animatedValue as Float, animation.animatedFraction)
        invalidate()
    }

    fun addEndCallback(
        animator: Animator,
        callback: (animator: Animator, canceled: Boolean) -> Unit
    ): Animator {
        // Android calls onAnimationCancel and then onAnimationEnd when an animator is canceled, so
        // a canceled animator runs the callback twice, first with true and then with false.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                callback(animator, false)
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                callback(animator, true)
            }

        })
        return animator
    }

    /**
     * Sets the default level as a fraction of the maximum level, optionally animating.
     *
     *
     * This in turn calls [onDefaultLevelUpdate].
     */
    fun setDefaultLevelAnimated(level: Float, animated: Boolean) {
        // Stops any running icon animation first, so previousX is read from the stored default
        // level.
        defaultAnimator?.cancel()
        val previousX = levelToPixels(defaultLevel)
        // Clamped only from above: 1.5 becomes maxLevel, while a negative fraction is kept.
        setMDefaultLevel(maxLevel * Math.min(level, 1f))
        val newX = levelToPixels(defaultLevel)
        val halfIconSize = iconSize / 2f
        // Animates only when the target x is above zero, so a move to level 0, or any call before
        // onMeasure sizes the bar, jumps instead.
        if (animated && newX > 0) {
            defaultAnimator =
                createLevelAnimator(barRectF.left + previousX, barRectF.left + newX) { value, fraction ->
                    onDefaultLevelUpdate(halfIconSize, value, fraction)
                }
        } else {
            positionDefaultIcon(barRectF.left + newX - halfIconSize)
            postInvalidate()
        }
    }

    /**
     * Sets the current level as a fraction of the maximum level, optionally animating,
     * and ends the pressed state.
     */
    fun applyLevel(level: Float, animated: Boolean) {
        // Ends the pressed state before the button moves, so the release animation and the move
        // run together.
        dragging = false
        startReleaseAnimation(false)
        animateLevel(level, animated, false)
    }

    fun startAnimator(
        animator: Animator,
        callback: (animator: Animator, canceled: Boolean) -> Unit
    ): Animator {
        // Behaves like addEndCallback but also starts the animator.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                callback(animator, false)
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                callback(animator, true)
            }

        })
        animator.start()
        return animator
    }

    /**
     * Animates the current text Y.
     */
    fun startPressAnimation() {
        // Press paints are created once; the active paints are copies, so scaling them leaves
        // textPaint and textShadowPaint at their resting size.
        if (pressPaint == null) {
            pressPaint = Paint()
            pressPaint!!.setAntiAlias(true)
            pressPaint!!.setColor(Color.parseColor("#B2175CF8"))
            activeTextPaint = TextPaint(textPaint)
            activeTextShadowPaint = TextPaint(textShadowPaint)
        }
        currentAnimator?.cancel()
        val delta = expandedY - collapsedY
        // Scales from 1 to pressScale over 100 ms.
        val animator = ValueAnimator.ofFloat(1f, pressScale)
            .setDuration(100)
        animator.addUpdateListener { onPressAnimUpdate(delta, it) }
        // Set before the animator starts, so updateTextLayout runs on the first frame.
        ready = true
        // Clears currentAnimator on either end or cancel so the next press or release starts
        // fresh.
        addEndCallback(animator) { _, _ ->
            currentAnimator = null
        }
        animator.start()
        currentAnimator = animator
    }

    /**
     * Returns the X pixel of the given [level].
     */
    fun levelToPixels(level: Float): Float {
        // Returns an offset from barRectF.left, not an absolute x: a 200 px bar, level 25 and
        // maxLevel 100 give 50. It is 0 before onMeasure has sized the bar.
        return barRectF.width() * (level / maxLevel)
    }

    /**
     * Changes the translation X of the default level icon.
     */
    fun positionDefaultIcon(translationX: Float) {
        // Keeps the icon from moving more than half its width left of the bar start.
        defaultValueIconRectF.left = max(translationX, barRectF.left - iconSize / 2f)
        defaultValueIconRectF.right = defaultValueIconRectF.left + iconSize
    }

    /**
     * Changes the translation X of the level value button.
     */
    fun positionValueButton(
        translationX: Float,
        redraw: Boolean,
        fromUser: Boolean
    ) {
        val bx = translationX
        val half = buttonRadius / 2f
        // half equals half the button width because buttonRadius equals buttonSize, so this clamp
        // keeps the button centre between barRectF.left and barRectF.right.
        valueButtonRectF.left = min(max(bx, barRectF.left - half), barRectF.right - half)
        valueButtonRectF.right = valueButtonRectF.left + buttonSize
        // The fill ends at the button centre.
        barLevelRectF.right = valueButtonRectF.left + half

        // A new shader is built on every call, centred slightly right of and below the button.
        val shader = RadialGradient(
            valueButtonRectF.centerX() + gradientOffset,
            valueButtonRectF.centerY() + gradientOffset,
            half,
            Color.BLACK,
            Color.BLACK,
            Shader.TileMode.CLAMP
        )
        buttonPaint.setShader(shader)
        // When redrawing or following a touch, the number is taken from the fill ratio: a 50 px
        // fill on a 200 px bar with maxLevel 100 gives 25. Only touch updates store it back into
        // level.
        levelText = if (redraw || fromUser) {
            val newLevel = (barLevelRectF.width() / barRectF.width()) * maxLevel
            if (fromUser) {
                level = newLevel
            }
            "${newLevel.toInt()}"
        } else {
            "${level.toInt()}"
        }
        updateTextLayout()
        textX = valueButtonRectF.centerX() - textPaint.measureText(levelText) / 2f
        // Called on every position change, including each animation frame and programmatic sets,
        // always with touchReleased false.
        levelObserver?.onLevelChanged(level, fromUser, false)
    }

    /**
     * Updates the scaled text paints and the label position for the current [levelText]
     * while pressed; returns false otherwise.
     */
    fun updateTextLayout(): Boolean {
        // Returns false unless the press has begun, because the active paints may not exist before
        // that.
        if (!ready) {
            return false
        }
        val targetPaint = activeTextPaint!!
        targetPaint.setTextSize(textPaint.getTextSize() * textScale)
        activeTextShadowPaint!!.setTextSize(targetPaint.getTextSize())
        labelX = valueButtonRectF.centerX() - targetPaint.measureText(levelText) / 2f
        // Adds half the line height minus the descent, so animatedY becomes the vertical centre of
        // the text and textY its baseline.
        textY = animatedY + ((targetPaint.getFontMetrics().descent - targetPaint.getFontMetrics().ascent - targetPaint.getFontMetrics().leading) / 2 - targetPaint.getFontMetrics().descent)
        return true
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Asks the parent not to intercept for every event, even a down that is then rejected.
        parent.requestDisallowInterceptTouchEvent(true)
        if (event == null) {
            return super.dispatchTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val bx = event.x - barRectF.left
                // A down outside the bar returns false, and Android then sends no further events
                // of that gesture to this view.
                if (bx < 0 || bx > barRectF.width()) {
                    return false
                }
                dragging = true
                startPressAnimation()
                // If the touch and the button centre differ by more than 100 px, the jump is animated,
                // and this flag marks that the animation is in flight.
                longPressed = Math.abs(event.x - valueButtonRectF.centerX()) > 100f
                // The touch x becomes a fraction of the bar width; the jump is animated only past
                // the 100 px threshold.
                animateLevel(bx / barRectF.width(), longPressed, true)
            }

            MotionEvent.ACTION_MOVE -> {
                if (!dragging) {
                    return false
                }
                val bx = event.x - barRectF.left
                // Moves left of the bar are ignored but still consumed; moves right of it reach
                // positionValueButton, which clamps the button to the bar end.
                if (bx < 0) {
                    return dragging
                }
                if (longPressed) {
                    longPressed = false
                    // This also cancels the press label animation, leaving the label at its
                    // current scale.
                    cancelAnimations()
                }
                // Subtracts half the button so its centre sits under the finger.
                positionValueButton(event.x - buttonRadius / 2f, false, true)
                invalidate()
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // Starts the release and reports the level with fromUser true.
                startReleaseAnimation(true)
            }
        }
        return dragging
    }

    fun getLevel(): Float {
        return level
    }

    fun getLevelObserver(): LevelObserver? {
        return levelObserver
    }

    /**
     * @return the percentage, in decimal form, of the current [level].
     */
    fun getLevelPercent(): Float {
        // With level 30 and maxLevel 100 this returns 0.3.
        return level / maxLevel
    }

    /**
     * @return the maximum level supported by this view.
     */
    fun getMaxLevel(): Float {
        return maxLevel
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // touchAnimator and defaultAnimator are never set back to null, so once either has been
        // created this cleanup runs on every detach.
        if (touchAnimator == null && defaultAnimator == null) {
            return
        }
        cancelAnimations()
        // Resets the label to the stored level, because a canceled animation may have left text
        // derived from the button position.
        levelText = "${level.toInt()}"
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(barRectF, cornerRadius, cornerRadius, trackPaint)
        canvas.drawRoundRect(barLevelRectF, cornerRadius, cornerRadius, fillPaint)
        buttonPaint.setStyle(Paint.Style.FILL_AND_STROKE)
        canvas.drawCircle(
            valueButtonRectF.centerX(),
            valueButtonRectF.centerY(),
            buttonRadius,
            buttonPaint
        )

        // Labels of two or more digits are shifted left.
        val labelShift = if (Integer.parseInt(levelText) >= 10) {
            intDpToPx(2)
        } else {
            intDpToPx(0)
        }
        val paint = Paint()
        paint.setAntiAlias(true)

        if (ready) {
            // The underline bitmap is decoded and copied on each draw, at an offset from textX and
            // textBaseY in both branches, so it stays put while the pressed label moves.
            val bitmap =
                BitmapFactory.decodeResource(resources, R.mipmap.transactional_opening_underline)
            val newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            canvas.drawBitmap(
                newBitmap,
                textX - intDpToPx(4),
                textBaseY - intDpToPx(20),
                paint
            )
            // Shadow first, offset by shadowOffset, then the label on top, both using the scaled
            // paints and the animated position.
            canvas.drawText(
                levelText + "%",
                labelX + shadowOffset - labelShift,
                textY + shadowOffset - intDpToPx(8),
                activeTextShadowPaint!!
            )
            canvas.drawText(
                levelText + "%",
                labelX - labelShift,
                textY - intDpToPx(8),
                activeTextPaint!!
            )
            Log.e("drawLevel", "${textY}")
        } else {
            val bitmap =
                BitmapFactory.decodeResource(resources, R.mipmap.transactional_opening_underline)
            val newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
            canvas.drawBitmap(
                newBitmap,
                textX - intDpToPx(4),
                textBaseY - intDpToPx(20),
                paint
            )
            // At rest the label uses the unscaled paints at textX and textBaseY.
            canvas.drawText(
                levelText + "%",
                textX + shadowOffset - labelShift,
                textBaseY + shadowOffset - intDpToPx(8),
                textShadowPaint
            )
            canvas.drawText(
                levelText + "%",
                textX - labelShift,
                textBaseY - intDpToPx(8),
                textPaint
            )
            Log.e("drawLevel", "${levelText}")

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is always forced to the padding plus contentHeight, whatever the parent asks;
        // width follows the parent spec.
        super.onMeasure(
            widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                paddingTop + paddingBottom + contentHeight.toInt(),
                MeasureSpec.EXACTLY
            )
        )
        // Skips the layout pass when nothing has been measured yet or the size is unchanged.
        if (measuredWidth <= 0 || measuredWidth == lastWidth && measuredHeight == lastHeight) {
            return
        }
        lastWidth = measuredWidth
        lastHeight = measuredHeight

        val halfButton = buttonSize / 2f
        // The bar is inset by half a button at each end, so a button centred on either end still
        // fits inside the padding.
        barRectF.left = paddingStart + edgePadding + halfButton
        barRectF.right = measuredWidth - paddingEnd - edgePadding - halfButton
        barRectF.bottom = measuredHeight - paddingBottom - bottomGap - halfButton + barThickness / 2
        barRectF.top = barRectF.bottom - barThickness

        valueButtonRectF.bottom = barRectF.centerY() + halfButton
        valueButtonRectF.top = valueButtonRectF.bottom - buttonSize

        textBaseY = valueButtonRectF.top - edgePadding - textPaint.getFontMetrics().descent
        // Pressed centre: halfway down the space above the button, less the edge padding and text
        // spacing, shifted down by the top padding.
        expandedY = (valueButtonRectF.top - edgePadding - textSpacing) / 2f + paddingTop
        // Resting centre: half a text line above the button top and edge padding.
        collapsedY =
            valueButtonRectF.top - edgePadding - (textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent - textPaint.getFontMetrics().leading) / 2f

        barLevelRectF.left = barRectF.left
        barLevelRectF.bottom = barRectF.bottom
        barLevelRectF.top = barRectF.top

        defaultValueIconRectF.bottom = barRectF.centerY() + iconSize / 2f
        defaultValueIconRectF.top = defaultValueIconRectF.bottom - iconSize

        // Reapplies both stored levels without animation so the button, fill and icon fit the new
        // bar width.
        animateLevel(level / maxLevel, false, false)
        setDefaultLevelAnimated(defaultLevel / maxLevel, false)
    }

    /**
     * Cancels the press/release, level and default level animators.
     */
    fun cancelAnimations() {
        currentAnimator?.cancel()
        touchAnimator?.cancel()
        defaultAnimator?.cancel()
    }

    /**
     * Animates the current text back to its normal position and size.
     */
    fun startReleaseAnimation(fromUser: Boolean) {
        // Does nothing when not pressed or when a release is already running.
        if (!ready || releasing) {
            return
        }
        releasing = true
        currentAnimator?.cancel()
        val delta = collapsedY - expandedY
        // Starts from the current scale, so a release during the press animation shrinks from
        // wherever it reached.
        val animator = ValueAnimator.ofFloat(textScale, 1f)
            .setDuration(100)
        animator.addUpdateListener { onReleaseAnimUpdate(delta, it) }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Clearing ready on end or cancel returns onDraw to the resting paints and
                // position.
                ready = false
                releasing = false
                currentAnimator = null
                invalidate()
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                ready = false
                releasing = false
                currentAnimator = null
                invalidate()
            }
        })
        animator.start()
        currentAnimator = animator
        // The observer hears of the release as soon as the animation starts, not when it ends.
        levelObserver?.onLevelChanged(level, fromUser, true)
    }

    /**
     * Non-animated setter taking a fraction of maxLevel.
     */
    fun setDefaultLevel(level: Float) {
        setDefaultLevelAnimated(level, false)
    }

    /**
     * Non-animated setter taking a fraction; it also ends any pressed state.
     */
    fun setLevel(level: Float) {
        applyLevel(level, false)
    }

    fun setLevelObserver(observer: LevelObserver?) {
        levelObserver = observer
    }

    /**
     * Neither rescales the stored level nor redraws: level 50 with maxLevel 100, after
     * setMaxLevel(200), gives getLevelPercent 0.25.
     */
    fun setMaxLevel(maxLevel: Float) {
        this.maxLevel = maxLevel
    }

    /**
     * Initializes the highlight paint if necessary.
     */
    fun ensureHighlightPaint() {
        if (highlightPaint == null) {
            highlightPaint = Paint()
            highlightPaint!!.setAntiAlias(true)
            highlightPaint!!.setColor(Color.BLACK)
        }
    }

    /**
     * Stores the default in absolute units and makes sure the highlight paint exists.
     */
    private fun setMDefaultLevel(defaultLevel: Float) {
        this.defaultLevel = defaultLevel
        ensureHighlightPaint()
    }

    /**
     * Animates the X of the level value button.
     *
     * @param level float [0,1]
     * @param fromUser if this update is due to a user action
     */
    fun animateLevel(level: Float, animated: Boolean, fromUser: Boolean) {
        // Cancels the previous button animation so previousX starts from the stored level.
        touchAnimator?.cancel()
        val previousX = levelToPixels(this.level)
        // Clamped only from above: 0.3 with maxLevel 100 stores 30, and 1.4 stores 100.
        this.level = min(level, 1f) * maxLevel
        val newX = levelToPixels(this.level)
        // Local value holding half the button radius, shadowing the field.
        val buttonRadius = buttonRadius / 2f
        if (animated && newX > 0) {
            touchAnimator =
                createLevelAnimator(barRectF.left + previousX, barRectF.left + newX) { value, fraction ->
                    onTouchLevelUpdate(buttonRadius, fromUser, value, fraction)
                }
        } else {
            // The immediate path also sets the label from the stored level, while the animated
            // path updates it frame by frame.
            positionValueButton(barRectF.left + newX - buttonRadius, false, fromUser)
            levelText = "${this.level.toInt()}"
            postInvalidate()
        }
    }

    /**
     * @param from the start value
     * @param to the end value
     * @param callback receives the animated value and the animated fraction
     */
    fun createLevelAnimator(
        from: Float,
        to: Float,
        callback: (value: Float, fraction: Float) -> Unit
    ): Animator {
        // Runs for 150 ms and starts at once; callers keep the returned animator so they can
        // cancel it.
        val animator: (ValueAnimator) = ValueAnimator.ofFloat(from, to)
            .setDuration(150)
        animator.addUpdateListener {
            onAnimValueUpdate(callback, it)
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                // On cancel, setupEndValues is called on the animator.
                animator.setupEndValues()
            }
        })
        animator.start()
        return animator
    }

    interface LevelObserver {
        /**
         * Called whenever the value of this view changes.
         *
         * @param level the new value
         * @param fromUser whether the change was caused by the user or not
         */
        fun onLevelChanged(level: Float, fromUser: Boolean, touchReleased: Boolean)
    }

    /**
     * Adapts a plain lambda, passing only the level and ignoring fromUser and touchReleased; it
     * replaces any previous observer.
     */
    fun setLevelObserver(cb: (Float) -> Unit) {
        levelObserver = object : LevelObserver {
            override fun onLevelChanged(level: Float, fromUser: Boolean, touchReleased: Boolean) {
                cb(level)
            }
        }
    }
}

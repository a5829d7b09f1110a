/*
 * Defines a Transition that flips a view by animating rotationY between two fixed angles chosen by
 * the direction constant, not read from the view. The capture methods store only that angle under
 * one key. createAnimator combines the rotation with a scale dip and an alpha step into one
 * ObjectAnimator on the end view.
 */
package challenge

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Camera
import android.graphics.Matrix
import android.transition.Transition
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup
import app.log.LogUtils

class FlipTransition(
    private val direction: Int
) : Transition() {

    private val camera: Camera = Camera()
    private val matrix: Matrix = Matrix()

    /**
     * The start angle is -180 for LEFT and 180 for TOP, so the view begins turned away; RIGHT,
     * BOTTOM and unknown values start at 0.
     */
    override fun captureStartValues(transitionValues: TransitionValues) {
        val rotation = when (direction) {
            FLIP_LEFT -> -180f
            FLIP_RIGHT -> 0f
            FLIP_TOP -> 180f
            FLIP_BOTTOM -> 0f
            else -> 0f
        }
        transitionValues.values[FLIP_ROTATION_KEY] = rotation
        LogUtils.logVerboseWithTag("DEV_DEBUG", "FlipTransition captureStartValues:${transitionValues.values[FLIP_ROTATION_KEY]}")
    }

    /**
     * These mirror the start angles: LEFT goes from -180 to 0, RIGHT from 0 to -180, TOP from 180
     * to 0 and BOTTOM from 0 to 180.
     */
    override fun captureEndValues(transitionValues: TransitionValues) {
        val rotation = when (direction) {
            FLIP_LEFT -> 0f
            FLIP_RIGHT -> -180f
            FLIP_TOP -> 0f
            FLIP_BOTTOM -> 180f
            else -> 0f
        }
        transitionValues.values[FLIP_ROTATION_KEY] = rotation
        LogUtils.logVerboseWithTag("DEV_DEBUG", "FlipTransition captureEndValues:${transitionValues.values[FLIP_ROTATION_KEY]}")
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        // With no start or end capture, no animator is returned and the view is not animated.
        if (startValues == null || endValues == null) return null

        val view = endValues.view
        // Both capture methods always store a Float under this key, so these casts match what was
        // stored.
        val startRotation = startValues.values[FLIP_ROTATION_KEY] as Float
        val endRotation = endValues.values[FLIP_ROTATION_KEY] as Float

        // Set pivot points for 3D rotation
        view.pivotX = view.width / 2f
        // The pivot is the view centre at any scale; for example, width 200 gives pivotX 100.
        view.pivotY = view.height / 2f
        // Create animators for 3D rotation
        val rotationAnimator =
            PropertyValuesHolder.ofFloat(View.ROTATION_Y, startRotation, endRotation)

        // The three values are spread evenly over the run, so the scale dips to 0.8 at the halfway
        // point and is back to 1 at the end.
        val scaleAnimator =
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 0.8f, 1.0f);
        val scaleAnimator1 =
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.8f, 1.0f);
        // Keyframes and the rotation share the same interpolated fraction. At 0.5 the rotation is
        // halfway, for example -90 for LEFT (-180 to 0), which leaves the view edge-on.
        val keepTime = 0.5000f;
        // Alpha animation for smoother transition
        val alphaAnimator = if (direction == FLIP_TOP || direction == FLIP_LEFT) {
            PropertyValuesHolder.ofKeyframe(
                View.ALPHA,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(keepTime, 0f),
                Keyframe.ofFloat(keepTime + 0.0001f, 1f)
            )
        } else {
            PropertyValuesHolder.ofKeyframe(
                View.ALPHA,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(keepTime, 1f),
                Keyframe.ofFloat(keepTime + 0.0001f, 0f)
            )
        }
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            rotationAnimator, scaleAnimator, scaleAnimator1, alphaAnimator
        )


        // setDuration rejects negative values, so a duration must be set on this transition before
        // it runs.
        animator.duration = duration
        LogUtils.logVerboseWithTag("DEV_DEBUG", "FlipTransition createAnimator:$startRotation to $endRotation")

        return animator
    }

    /**
     * The key is prefixed with "flip:" so it stays separate from other transitions' entries in the
     * shared values map.
     */
    companion object {
        private const val FLIP_ROTATION_KEY = "flip:rotation"
        const val FLIP_LEFT = 0
        const val FLIP_RIGHT = 1
        const val FLIP_TOP = 2
        const val FLIP_BOTTOM = 3
    }
}

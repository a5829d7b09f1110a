/*
 * Replaces RecyclerView's default add and remove animations with scale-and-fade effects pivoted at
 * each item's top center. Added items grow on springs while fading in, and removed items shrink
 * and fade with a view animation. Each end listener reports completion to the base class. The
 * finish callbacks then restore full alpha and scale, so a recycled view is not reused invisible
 * or shrunk.
 */
package app.di.collectionbox

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.ui.anim.springTo
import app.ui.SpringPhysics

class ScaleItemAnimator : DefaultItemAnimator() {
    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        holder?.itemView?.run {
            // With the pivot at the horizontal center and top edge, the item unfolds downward from
            // its top. Starting alpha and scale at 0 hides it until the animations run.
            pivotX = width / 2f
            pivotY = 0f
            alpha = 0f
            scaleX = 0f
            scaleY = 0f

            // Both axes share one damping ratio, so width and height grow in step.
            val dampingRatio = SpringPhysics.computeDampingRatio(400f, 30f)
            springTo(1f, 0f, DynamicAnimation.SCALE_X, 400f, dampingRatio)
            springTo(1f, 0f, DynamicAnimation.SCALE_Y, 400f, dampingRatio)
            // dispatchAddFinished runs when the 200 ms fade ends, not when the springs settle, so the scale may
            // still be moving.
            animate()
                .alpha(1f)
                .setDuration(200L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        dispatchAddFinished(holder)
                    }
                })
                .start()
        }
        // A null holder skips all animation work, and the method still returns true.
        return true
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder?): Boolean {
        holder?.itemView?.run {
            pivotX = width / 2f
            pivotY = 0f
            // Shrinks and fades toward the top center over 300 ms, then passes the holder to dispatchRemoveFinished.
            animate()
                .alpha(0f)
                .scaleX(0f)
                .scaleY(0f)
                .setDuration(300L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        dispatchRemoveFinished(holder)
                    }
                })
                .start()
        }
        return true
    }

    /**
     * Runs after dispatchAddFinished. Forcing alpha and both scales to 1 leaves the view fully
     * shown even if the springs have not settled.
     */
    override fun onAddFinished(holder: RecyclerView.ViewHolder?) {
        super.onAddFinished(holder)
        holder?.itemView?.run {
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
        }
    }

    /**
     * A removed view ends at alpha 0 and scale 0, so these values are reset before the holder can
     * be recycled for a new item.
     */
    override fun onRemoveFinished(holder: RecyclerView.ViewHolder?) {
        super.onRemoveFinished(holder)
        holder?.itemView?.run {
            alpha = 1f
            scaleX = 1f
            scaleY = 1f
        }
    }
}

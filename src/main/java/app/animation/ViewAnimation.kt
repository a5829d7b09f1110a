package app.animation

import android.animation.Animator
import android.view.View

/**
 * An entrance animation of a view (FadeIn, ScaleIn, SlideInFrom*): the animators to play together
 * on it.
 */
interface ViewAnimation {
    fun animate(view: View): Array<Animator>
}

/*
 * Implements all three AnimationListener callbacks as empty methods, so a subclass overrides only
 * the ones it needs.
 */
package app.listeners;

import org.jetbrains.annotations.Nullable;

import android.view.animation.Animation;

public abstract class AnimationListenerAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(@Nullable Animation animation) {

    }

    @Override
    public void onAnimationEnd(@Nullable Animation animation) {

    }

    @Override
    public void onAnimationRepeat(@Nullable Animation animation) {

    }
}

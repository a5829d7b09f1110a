package app.listeners;

import Zu.m_2;

import android.view.animation.Animation;

/**
 * Every callback is empty, so subclasses override only the events they need.
 */
public abstract class AnimationListenerAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(@m_2 Animation animation) {

    }

    @Override
    public void onAnimationEnd(@m_2 Animation animation) {

    }

    @Override
    public void onAnimationRepeat(@m_2 Animation animation) {

    }
}

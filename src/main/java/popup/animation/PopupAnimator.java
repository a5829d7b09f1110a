package popup.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Base of the popup's show/dismiss animations (the XPopup animator the app copied): it holds the
 * animated view, the duration and the animation kind. saveTranslation stores the shown position
 * and moves the view to where it enters from, slideIn animates it in and slideOut out again.
 * While an animator passed through prepareAnimator runs, started is true.
 */
public abstract class PopupAnimator {
    public View target;
    public int animationDuration;
    public PopupAnimation animation;
    public boolean started = false;
    public boolean translationSaved = false;

    public PopupAnimator(View target, int duration, PopupAnimation animation) {
        this.target = target;
        this.animationDuration = duration;
        this.animation = animation;
    }

    public abstract void saveTranslation();

    public abstract void slideIn();

    public abstract void slideOut();

    /**
     * Marks the animator running from its start until it ends or is cancelled.
     */
    public ViewPropertyAnimator prepareAnimator(ViewPropertyAnimator animator) {
        animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator a) {
                started = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                started = false;
            }

            @Override
            public void onAnimationCancel(Animator a) {
                started = false;
            }
        });
        return animator;
    }
}

/*
 * Moves a popup on and off screen from one of four edges using translation. saveTranslation must
 * run first: it records the on-screen translation as showX/showY, places the view just past its
 * edge and records that as hideX/hideY. slideIn then animates back to the saved on-screen value.
 * slideOut recomputes the off-screen value and animates there at 80% of the duration.
 */
package popup.animation;

import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.lxj.xpopup.enums.PopupAnimation;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class SlideAnimation extends PopupAnimator {
    public SlideAnimation(View target, int duration, PopupAnimation animation) {
        super(target, duration, animation);
    }

    public float showX, showY;
    public float hideX, hideY;

    /**
     * Adds the distance to the edge to the current translation. For example, from the left, a view
     * whose right edge is at 300 with translation 0 gets -300, so its right edge sits at 0. From
     * the right, with a parent width of 1080 and a left of 100, it gets 980, so its left edge
     * meets the parent's right edge.
     */
    private void moveOffScreen() {
        switch (animation) {
            case TranslateFromLeft:
                target.setTranslationX(-target.getRight() + target.getTranslationX());
                break;
            case TranslateFromTop:
                target.setTranslationY(-target.getBottom() + target.getTranslationY());
                break;
            case TranslateFromRight:
                target.setTranslationX((((View) target.getParent()).getMeasuredWidth() - target.getLeft())+target.getTranslationX());
                break;
            case TranslateFromBottom:
                target.setTranslationY((((View) target.getParent()).getMeasuredHeight() - target.getTop())+target.getTranslationY());
                break;
        }
    }

    @Override
    public void slideOut() {
        // A hide animation already under way is not restarted.
        if(started)return;
        ViewPropertyAnimator rep = null;
        switch (animation) {
            case TranslateFromLeft:
                // The target is measured from layout bounds only, without adding any saved
                // translation.
                hideX = -target.getRight();
                rep = target.animate().translationX(hideX);
                break;
            case TranslateFromTop:
                hideY = -target.getBottom();
                rep = target.animate().translationY(hideY);
                break;
            case TranslateFromRight:
                hideX = ((View) target.getParent()).getMeasuredWidth() - target.getLeft();
                rep = target.animate().translationX(hideX);
                break;
            case TranslateFromBottom:
                hideY = ((View) target.getParent()).getMeasuredHeight() - target.getTop();
                rep = target.animate().translationY(hideY);
                break;
        }
        // Exiting takes 80% of the duration, so 400 ms becomes 320 ms. withLayer renders through a
        // hardware layer while the animation runs.
        if (rep != null)
            prepareAnimator(rep.setInterpolator(new FastOutSlowInInterpolator()).setDuration((long) (animationDuration * 0.8)).withLayer()).start();
    }

    @Override
    public void slideIn() {
        ViewPropertyAnimator rep = null;
        switch (animation) {
            case TranslateFromLeft:
            case TranslateFromRight:
                // Horizontal and vertical pairs share a branch because showing only returns to the
                // recorded translation on that axis.
                rep = target.animate().translationX(showX);
                break;
            case TranslateFromTop:
            case TranslateFromBottom:
                rep = target.animate().translationY(showY);
                break;
        }
        if (rep != null)
            rep.setInterpolator(new FastOutSlowInInterpolator()).setDuration(animationDuration).withLayer().start();
        Log.e("part","start: "+target.getTranslationY()+"  endy: "+showY);
    }

    @Override
    public void saveTranslation() {
        // Guards against recording twice, since a second call would read the off-screen values as
        // the on-screen ones.
        if (translationSaved) return;
        showX = target.getTranslationX();
        showY = target.getTranslationY();
        moveOffScreen();
        hideX = target.getTranslationX();
        hideY = target.getTranslationY();
    }
}

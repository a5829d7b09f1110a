/*
 * Gives every OnWheelChangedListener callback an empty body, so a subclass overrides only the
 * events it cares about (for example onWheelSelected alone), while loop-finished, scroll and
 * scroll-state events pass silently.
 */
package dialog2;

import org.jetbrains.annotations.Nullable;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * OnWheelChangedListener的一个适配类，避免不必要的覆盖
 */
public abstract class WheelViewListenerAdapter implements OnWheelChangedListener {
    @Override
    public void onWheelLoopFinished(@Nullable WheelView view) {
        // empty
    }

    @Override
    public void onWheelScrolled(@Nullable WheelView view, int value) {
        // empty
    }

    @Override
    public void onWheelScrollStateChanged(@Nullable WheelView view, int value) {
        // empty
    }

    @Override
    public void onWheelSelected(@Nullable WheelView view, int value) {
        // empty
    }
}

package dialog2;

import org.jetbrains.annotations.Nullable;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * OnWheelChangedListener的一个适配类，避免不必要的覆盖
 */
public abstract class WheelViewListenerAdapter implements Qb.a_2 {
    /**
     * Every callback is a no-op, so subclasses override only the ones they need.
     */
    @Override
    public void a(@Nullable WheelView view) {
        // empty
    }

    @Override
    public void b(@Nullable WheelView view, int value) {
        // empty
    }

    @Override
    public void c(@Nullable WheelView view, int value) {
        // empty
    }

    @Override
    public void d(@Nullable WheelView view, int value) {
        // empty
    }
}

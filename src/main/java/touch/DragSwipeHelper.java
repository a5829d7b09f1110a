/*
 * Wraps ItemTouchHelper around a DragSwipeCallback and exposes that callback's listeners,
 * direction provider and enable flags through its own getters and setters. The callback is handed
 * to the superclass, so each setter changes what ItemTouchHelper sees on its next query without
 * building a new helper. Like any ItemTouchHelper, it still has to be attached to a RecyclerView.
 */
package touch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;

public class DragSwipeHelper extends ItemTouchHelper {
    public DragSwipeCallback callback;

    /**
     * The no-argument form creates its own callback, with no listeners and both gestures off.
     */
    public DragSwipeHelper() {
        this(new DragSwipeCallback());
    }

    public DragSwipeHelper(@NonNull DragSwipeCallback callback) {
        super(callback);
        this.callback = callback;
    }

    public MoveSwipeListener getMoveSwipeListener() {
        return callback.getMoveSwipeListener();
    }

    public DirectionProvider getDirectionProvider() {
        return callback.getDirectionProvider();
    }

    public SelectionListener getSelectionListener() {
        return callback.getSelectionListener();
    }

    public boolean isLongPressDragEnabled() {
        return callback.isLongPressDragEnabled();
    }

    public boolean isItemViewSwipeEnabled() {
        return callback.isItemViewSwipeEnabled();
    }

    public void setLongPressDragEnabled(boolean longPressDragEnabled) {
        callback.setLongPressDragEnabled(longPressDragEnabled);
    }

    public void setItemViewSwipeEnabled(boolean itemViewSwipeEnabled) {
        callback.setItemViewSwipeEnabled(itemViewSwipeEnabled);
    }

    public void setMoveSwipeListener(MoveSwipeListener listener) {
        callback.setMoveSwipeListener(listener);
    }

    public void setDirectionProvider(DirectionProvider directionProvider) {
        callback.setDirectionProvider(directionProvider);
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        callback.setSelectionListener(selectionListener);
    }
}

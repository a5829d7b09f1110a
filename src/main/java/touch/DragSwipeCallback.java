/*
 * Drives ItemTouchHelper for a RecyclerView. It decides which drag and swipe directions are
 * allowed, forwards moves, swipes and selection changes to optional listeners, and fades an item
 * while it is being swiped. Direction rules come from a DirectionProvider when one is set,
 * otherwise from the layout manager's type and orientation. Each listener field may be null and
 * every callback checks it first, so the callback works with none attached. Both enable flags
 * start false, so neither long-press drag nor swipe begins until the setters turn them on.
 */
package touch;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public class DragSwipeCallback extends ItemTouchHelper.Callback {
    /**
     * Receives onMove and onSwiped. With no listener set, moves are refused and swipes are
     * ignored.
     */
    public MoveSwipeListener moveSwipeListener;

    public DirectionProvider directionProvider;
    public SelectionListener selectionListener;

    /**
     * Read by ItemTouchHelper through isLongPressDragEnabled and isItemViewSwipeEnabled; both
     * default to false.
     */
    public boolean longPressDragEnabled;
    public boolean itemViewSwipeEnabled;

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder, @NonNull ViewHolder targetViewHolder) {
        if (moveSwipeListener != null) {
            // The return value tells ItemTouchHelper whether the item was actually moved to the
            // target's position.
            return moveSwipeListener.onMove(viewHolder, targetViewHolder);
        }
        return false;
    }

    @Override
    public void onSelectedChanged(ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // ItemTouchHelper reports the idle state here with a null holder. Idle is therefore
        // filtered out and reported from clearView instead, which still has the holder, so the
        // listener hears each start here and each end there exactly once.
        if (selectionListener != null && actionState != SelectionListener.ACTION_STATE_IDLE) {
            selectionListener.onSelectedChanged(viewHolder, actionState);
        }
    }

    @Override
    public void onSwiped(ViewHolder viewHolder, int direction) {
        if (moveSwipeListener != null) {
            // The swipe direction is not passed on; the listener only learns which item was
            // swiped.
            moveSwipeListener.onSwiped(viewHolder);
        }
    }

    public MoveSwipeListener getMoveSwipeListener() {
        return moveSwipeListener;
    }

    public DirectionProvider getDirectionProvider() {
        return directionProvider;
    }

    public SelectionListener getSelectionListener() {
        return selectionListener;
    }

    public void setLongPressDragEnabled(boolean longPressDragEnabled) {
        this.longPressDragEnabled = longPressDragEnabled;
    }

    public void setItemViewSwipeEnabled(boolean itemViewSwipeEnabled) {
        this.itemViewSwipeEnabled = itemViewSwipeEnabled;
    }

    public void setMoveSwipeListener(MoveSwipeListener moveSwipeListener) {
        this.moveSwipeListener = moveSwipeListener;
    }

    public void setDirectionProvider(DirectionProvider directionProvider) {
        this.directionProvider = directionProvider;
    }

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
        // super runs first so the default cleanup of the item view happens before the listener
        // reacts to the idle state.
        super.clearView(recyclerView, viewHolder);
        if (selectionListener != null) {
            selectionListener.onSelectedChanged(viewHolder, SelectionListener.ACTION_STATE_IDLE);
        }
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
        // A provider, when set, replaces the layout-based rules below completely, grids included.
        if (directionProvider != null) {
            return makeMovementFlags(directionProvider.getDragDirs(recyclerView, viewHolder),
                    directionProvider.getSwipeDirs(recyclerView, viewHolder));
        }

        // 1.获取设置的layoutManager
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so this check has to come before the
        // linear one or grids would get list rules.
        if (layoutManager instanceof GridLayoutManager) {
            // dragFlags 拖动的标志，包括上下左右
            // a.获取GridLayoutManager的方向
            int orientation = ((GridLayoutManager) layoutManager).getOrientation();
            // Grids can be dragged in all four directions. For a vertical grid the drag flags are
            // 1|2|4|8 = 15 and the swipe flags 4|8 = 12; a horizontal grid swipes up or down
            // instead.
            if (orientation == RecyclerView.VERTICAL) {
                return makeMovementFlags(DirectionProvider.UP | DirectionProvider.DOWN | DirectionProvider.START | DirectionProvider.END,
                        DirectionProvider.START | DirectionProvider.END);
            } else {
                return makeMovementFlags(DirectionProvider.UP | DirectionProvider.DOWN | DirectionProvider.START | DirectionProvider.END,
                        DirectionProvider.UP |  DirectionProvider.DOWN);
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            // a.获取LinearLayoutManager的方向
            int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            // 列表默认为垂直
            if (orientation == RecyclerView.VERTICAL) {
                // Lists drag along their scroll axis and swipe across it: a vertical list drags
                // with UP|DOWN = 3 and swipes with START|END = 12.
                return makeMovementFlags(DirectionProvider.UP | DirectionProvider.DOWN,
                        DirectionProvider.START | DirectionProvider.END);
            } else {
                return makeMovementFlags(DirectionProvider.START | DirectionProvider.END,
                        DirectionProvider.UP | DirectionProvider.DOWN);
            }
        } else {
            // Other layout managers get no directions, so no drag or swipe starts.
            return makeMovementFlags(0, 0);
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return longPressDragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return itemViewSwipeEnabled;
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // 只有在swipe情况下才需要我们去自定义绘制
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            float alpha = 1;
            // Grid managers pass this check as well. Alpha falls with the distance moved across
            // the scroll axis relative to the item's size: in a vertical list with items 400 px
            // wide, dX of 100 gives 1 - 100/400 = 0.75, and a full-width swipe reaches 0. Other
            // layout managers keep alpha at 1.
            if (layoutManager instanceof LinearLayoutManager) {
                // a.获取LinearLayoutManager的方向
                int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
                if (orientation == RecyclerView.HORIZONTAL) {
                    alpha = 1 - Math.abs(dY) / viewHolder.itemView.getHeight();
                } else if (orientation == RecyclerView.VERTICAL) {
                    alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
                }
            }
            viewHolder.itemView.setAlpha(alpha);
        }

        // The default drawing still runs for every state and applies the dX/dY translation that
        // moves the item.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}

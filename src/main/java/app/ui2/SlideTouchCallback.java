/*
 * Adapts the drag and swipe callback to MoveAndSwipeCallback. It forwards adapter positions for
 * moves and swipes, selection changes, draw offsets and the request for the view to swipe. It also
 * releases the velocity tracker shared with SlideRecyclerView, so a drag or swipe handled here
 * doesn't leave gesture data in it.
 */
package app.ui2;

import android.graphics.Canvas;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SlideTouchCallback extends SlideItemTouchHelper.Callback {

    public MoveAndSwipeCallback callback;
    public int lastActionState = 1;

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        if (callback != null){
            // Reports the move but returns true regardless, accepting every target.
            callback.onMove(viewHolder.getAdapterPosition(),target.getAdapterPosition());
        }

        return true;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState){
        SlideRecyclerView.recycleVelocityTracker();
        super.onSelectedChanged(viewHolder, actionState);
        // Notifies the listener only after the base class has handled the selection change.
        callback.onSelectedChanged(viewHolder, actionState);
        Log.e("删除actionState","==="+actionState);
        lastActionState = actionState;
    }
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int swipeDir) {
        if (callback != null){
            int pos = viewHolder.getAdapterPosition();
                callback.onSwiped(pos);

        }
    }

    public void setCallback(MoveAndSwipeCallback callback) {
        this.callback = callback;
    }
    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public View getSwipeView(RecyclerView.ViewHolder viewHolder) {
        return callback!=null?callback.provideSwipeView(viewHolder):null;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(3, 4);
    }
    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
 // Default drawing runs only for a purely vertical offset: dX 0 with dY 40 is drawn, while dX 30
 // with dY 0 is left to the callback.
 if (dY!=0&&dX==0){
     super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
 }
        if (callback != null){
            callback.onChildDraw(viewHolder, dX, dY);
        }
        SlideRecyclerView.recycleVelocityTracker();
    }

}

/*
 * Receives the row moves, swipes, selection changes and draw offsets that SlideTouchCallback
 * forwards, and supplies the view to swipe; positions are adapter positions.
 */
package app.ui2;

import org.jetbrains.annotations.Nullable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface MoveAndSwipeCallback {
    @Nullable
    View provideSwipeView(@Nullable RecyclerView.ViewHolder viewHolder);

    void onSwiped(int position);
    void onChildDraw(@Nullable RecyclerView.ViewHolder viewHolder, float dX, float dY);
    void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) ;
    void onMove(int from, int to);

}

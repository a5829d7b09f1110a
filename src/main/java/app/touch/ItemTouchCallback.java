/*
 * Callback contract for dragging and swiping RecyclerView items: it reports moves, swipe state
 * changes and clearing, and supplies movement flags.
 */
package app.touch;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchCallback {

    boolean onMove(@NonNull RecyclerView recyclerView, int fromPosition, int toPosition);

    void onSwipeStateChanged(boolean isSwiping, boolean isActive);

    void onClear();

    int getMovementFlags();
}

/*
 * Receives item moves and swipes from DragSwipeCallback; onMove returns whether the from item was
 * actually moved.
 */
package touch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface MoveSwipeListener {
    boolean onMove(@NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to);

    void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder);
}

/*
 * Lets callers choose, per item, the drag and swipe directions DragSwipeCallback allows. The
 * constants are distinct bit flags combined with |, for example UP | DOWN = 3.
 */
package touch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface DirectionProvider {

    int NONE = 0;

    int UP = 1;

    int DOWN = 2;

    int START = 4;

    int END = 8;

    int getSwipeDirs(@NonNull RecyclerView recyclerView,
                     @NonNull RecyclerView.ViewHolder viewHolder);

    int getDragDirs(@NonNull RecyclerView recyclerView,
                    @NonNull RecyclerView.ViewHolder viewHolder);

}

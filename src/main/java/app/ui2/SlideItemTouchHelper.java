package app.ui2;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper for rows that slide open sideways (swipe to reveal a button) instead of being
 * swiped away: the callback names the part of the row that slides ({@link Callback#getSwipeView}),
 * and only one row stays open, a touch on any other row closes the open one.
 */
public class SlideItemTouchHelper extends ItemTouchHelper {

    /**
     * ItemTouchHelper.Callback plus the sliding part of a row.
     */
    public abstract static class Callback extends ItemTouchHelper.Callback {

        /**
         * The view of the row that slides sideways, null when the row has no sliding part.
         */
        @Nullable
        public View getSwipeView(RecyclerView.ViewHolder viewHolder) {
            return null;
        }
    }

    private final Callback callback;

    @Nullable
    private RecyclerView recyclerView;

    private final RecyclerView.OnItemTouchListener closeOtherRows = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                closeRowsExcept(rv, rv.findChildViewUnder(e.getX(), e.getY()));
            }
            // Never takes the gesture, ItemTouchHelper and the rows still get it.
            return false;
        }
    };

    public SlideItemTouchHelper(@NonNull Callback callback) {
        super(callback);
        this.callback = callback;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView rv) {
        if (recyclerView == rv) {
            return;
        }
        if (recyclerView != null) {
            recyclerView.removeOnItemTouchListener(closeOtherRows);
        }
        super.attachToRecyclerView(rv);
        recyclerView = rv;
        if (rv != null) {
            // Added after ItemTouchHelper's own listener; RecyclerView still shows it each down
            // while no earlier listener has taken the gesture.
            rv.addOnItemTouchListener(closeOtherRows);
        }
    }

    /**
     * Slides back every open row except the one holding {@code touched} (null closes them all).
     */
    private void closeRowsExcept(@NonNull RecyclerView rv, @Nullable View touched) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (child == touched) {
                continue;
            }
            RecyclerView.ViewHolder holder = rv.getChildViewHolder(child);
            View swipeView = holder == null ? null : callback.getSwipeView(holder);
            if (swipeView != null && swipeView.getTranslationX() != 0f) {
                swipeView.animate().translationX(0f).start();
            }
        }
    }
}

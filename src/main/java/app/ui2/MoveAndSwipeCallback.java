package app.ui2;

import Zu.m_2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Receives drag and swipe events from SlideTouchCallback; positions are adapter positions.
 */
public interface MoveAndSwipeCallback {
    @m_2
    View provideSwipeView(@m_2 RecyclerView.ViewHolder viewHolder);

    void onSwiped(int position);
    void onChildDraw(@m_2 RecyclerView.ViewHolder viewHolder, float dX, float dY);
    void onSelectedChanged(@m_2 RecyclerView.ViewHolder viewHolder, int actionState) ;
    void onMove(int from, int to);

}

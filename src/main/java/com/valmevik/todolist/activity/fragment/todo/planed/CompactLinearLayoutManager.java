/*
 * A linear RecyclerView layout manager that runs the standard child layout but stops an
 * IndexOutOfBoundsException or NullPointerException from escaping it.
 */
package com.valmevik.todolist.activity.fragment.todo.planed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CompactLinearLayoutManager extends LinearLayoutManager {

    public CompactLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Layout exceptions are swallowed instead of crashing the list
        try {
            // Any other exception type still propagates to the caller unchanged.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
        } catch (NullPointerException ignore) {
        }
    }

}

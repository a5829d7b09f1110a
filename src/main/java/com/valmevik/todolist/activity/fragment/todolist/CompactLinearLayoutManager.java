package com.valmevik.todolist.activity.fragment.todolist;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CompactLinearLayoutManager extends LinearLayoutManager {
    public CompactLinearLayoutManager(Context context) {
        // 1 is VERTICAL and false means not reversed.
        super(context, 1, false);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is swallowed; any other exception still propagates.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Ignored on purpose: layout is skipped when the data changed underneath
        }
    }
}

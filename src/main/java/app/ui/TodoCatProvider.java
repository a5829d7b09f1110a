/*
 * Exposes the category list by reading it from the database singleton on each call, without
 * caching. The result may be null, so callers must check before iterating.
 */
package app.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.valmevik.todolist.database.TodolistDatabase;

import com.valmevik.todolist.database.bean.TodoCatBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class TodoCatProvider {
    public static final int $stable = 0;
    @NotNull
    public static final TodoCatProvider INSTANCE = new TodoCatProvider();

    private TodoCatProvider() {
    }

    @Nullable
    public final TodoCatBean[] getTodoCats() {
        return TodolistDatabase.INSTANCE.getAllCategories();
    }
}

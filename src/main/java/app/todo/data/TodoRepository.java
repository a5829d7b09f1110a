/*
 * Declares a to-do store: a suspending lookup by id that yields a list, synchronous delete and
 * clear calls, and builders of DateViewBean grids chosen by a level and a type.
 */
package app.todo.data;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import calendar2.DateViewBean;

import com.valmevik.todolist.database.bean.TodoBean;

import java.util.List;

public interface TodoRepository {
    @Nullable
    Object getTodoById(long todoId, @NotNull Continuation<? super List<TodoBean>> $completion);

    void deleteTodo(long todoId);

    void clearTodos();

    @NotNull
    DateViewBean[][] buildGrid(int level, int type);

    @NotNull
    List<DateViewBean[][]> buildGridList(int level, int type, boolean clear);
}

package app.todo.data;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.valmevik.todolist.database.bean.TodoBean;

public interface TodoDao {
    @Nullable
    Object getPendingTodos(@NotNull Continuation<? super TodoBean[]> $completion);

    @Nullable
    Object getAllTodos(@NotNull Continuation<? super TodoBean[]> $completion);

    @Nullable
    Object getTodosByLevel(int level, @NotNull Continuation<? super TodoBean[]> $completion);
}

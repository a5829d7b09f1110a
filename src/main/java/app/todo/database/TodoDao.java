package app.todo.database;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.valmevik.todolist.database.bean.TodoBean;

public interface TodoDao {
    @Nullable
    Object updateSynced(long id, @NotNull Continuation<? super Boolean> continuation);

    @Nullable
    Object findAllByIds(long id, @NotNull Continuation<? super TodoBean[]> continuation);

    /**
     * The only method here that returns directly rather than through a continuation.
     */
    @Nullable
    TodoBean findByTitle(@NotNull String title);

    @Nullable
    Object findByTitleAsync(@NotNull String title, @NotNull Continuation<? super TodoBean> continuation);

    @Nullable
    Object deleteById(long id, @NotNull Continuation<? super Boolean> continuation);
}

package app.todo.dao2;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.valmevik.todolist.database.bean.TodoBean;

import java.util.List;

public interface TodoDao {

    @Nullable
    Object queryTodos(@NotNull TodoBean todo, @NotNull Continuation<? super List<TodoBean>> continuation);

}

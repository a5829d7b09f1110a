package database.planed;

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.database.bean.TodoBean;

import app.quadrant.TodoBeanItem;

import java.util.List;

/**
 * Each query takes a Continuation and returns Object, which is the shape of a Kotlin suspend
 * function as seen from Java.
 */
public interface TodoDao {

    /**
     * GMTInMillis is a millisecond timestamp in GMT.
     */
    @Nullable
    Object getTodos(long GMTInMillis, @NonNull Continuation<? super TodoBean[]> continuation);

    @Nullable
    Object getTodosByDay(long GMTInMillis, @NonNull Continuation<? super TodoBean[]> continuation);

    @Nullable
    Object getTodosByStatus(long GMTInMillis, int index, @NonNull Continuation<? super TodoBean[]> continuation);

    @Nullable
    Object getTodoListItems(long GMTInMillis, @NonNull Continuation<? super List<TodoBeanItem>> continuation);
}

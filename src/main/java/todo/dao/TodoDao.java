package todo.dao;

import com.valmevik.todolist.database.bean.Focus;
import com.valmevik.todolist.database.bean.Target;
import com.valmevik.todolist.database.bean.TodoBean;
import com.valmevik.todolist.database.bean.TodoCatBean;
import com.valmevik.todolist.network.entities.responses.jobs.Task;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * These are Kotlin suspend functions as seen from Java. Each one takes a Continuation and returns
 * Object, either the result or the coroutine suspension marker.
 */
public interface TodoDao {
   @Nullable
   Object insertTask(@NonNull Task.EventParam param, @NonNull Continuation<? super Integer> continuation);

   @Nullable
   Object countTodos(@NonNull Continuation<? super Integer> continuation);

   @Nullable
   Object countFocus(@NonNull Continuation<? super Integer> continuation);

   @Nullable
   Object getTodos(@NonNull Continuation<? super List<TodoBean>> continuation);

   @Nullable
   Object getTodoCats(@NonNull Continuation<? super List<TodoCatBean>> continuation);

   @Nullable
   Object getPendingTodos(@NonNull Continuation<? super List<TodoBean>> continuation);

   @Nullable
   Object getCompletedTodos(@NonNull Continuation<? super List<TodoBean>> continuation);

   @Nullable
   Object getTargets(@NonNull Continuation<? super List<Target>> continuation);

   /**
    * This is the only member that does not suspend. It returns a Flow, and the list is delivered
    * when the Flow is collected.
    */
   @NonNull
   Flow<List<Focus>> observeFocus();

   @Nullable
   Object getAllFocus(@NonNull Continuation<? super List<Focus>> continuation);

   @Nullable
   Object deleteAllTodos(@NonNull Continuation<? super Integer> continuation);
}

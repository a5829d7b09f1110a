package dao;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import com.valmevik.todolist.database.bean.TodoBean;

import java.util.List;

public interface TodoDao {
    @NotNull
    Flow<List<TodoBean>> getTodos(@NotNull String userId);
}

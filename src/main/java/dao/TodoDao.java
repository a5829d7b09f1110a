package dao;

import flow.Flow;

import nullability.NotNull;

import com.valmevik.todolist.database.bean.TodoBean;

import java.util.List;

public interface TodoDao {
    @NotNull
    Flow<List<TodoBean>> getTodos(@NotNull String userId);
}

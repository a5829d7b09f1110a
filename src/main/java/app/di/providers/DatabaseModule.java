package app.di.providers;

import app.todo.dao.FocusDao;
import app.todo.dao.TodoCatDao;
import app.todo.dao.TodoDao;

import com.valmevik.todolist.database.AbstractTodolistDatabase;
import com.valmevik.todolist.database.TodolistDatabase;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * The Room database that App opens through TodolistDatabase.init, and its DAOs.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class DatabaseModule {
    public static final DatabaseModule INSTANCE = new DatabaseModule();

    private DatabaseModule() {
    }

    @Provides
    public static AbstractTodolistDatabase provideDatabase() {
        return TodolistDatabase.INSTANCE.getMDatabase();
    }

    @Provides
    public static TodolistDatabase provideCoreService() {
        return TodolistDatabase.INSTANCE;
    }

    @Provides
    public static TodoCatDao provideDao(AbstractTodolistDatabase database) {
        return database.getTodoDao();
    }

    @Provides
    public static FocusDao provideSecondDao(AbstractTodolistDatabase database) {
        return database.getFocusDao();
    }

    @Provides
    public static TodoDao provideThirdDao(AbstractTodolistDatabase database) {
        return database.getTodoBeanDao();
    }
}

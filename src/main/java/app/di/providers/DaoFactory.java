package app.di.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.todo.dao.TodoCatDao;

import com.valmevik.todolist.database.AbstractTodolistDatabase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DaoFactory implements Factory<TodoCatDao> {
    public final Provider<AbstractTodolistDatabase> dbProvider;

    public DaoFactory(Provider<AbstractTodolistDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    public static DaoFactory create(Provider<AbstractTodolistDatabase> dbProvider) {
        return new DaoFactory(dbProvider);
    }

    public static TodoCatDao provideDao(AbstractTodolistDatabase abstractTodolistDatabase) {
        // checkNotNullFromProvides throws if the module returns null, so callers never receive a
        // null DAO.
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDao(abstractTodolistDatabase));
    }

    @Override
    public TodoCatDao get() {
        return provideDao(this.dbProvider.get());
    }
}

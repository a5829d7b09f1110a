package app.di.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.todo.dao.TodoDao;

import com.valmevik.todolist.database.AbstractTodolistDatabase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ThirdDaoFactory implements Factory<TodoDao> {
    public final Provider<AbstractTodolistDatabase> dbProvider;

    public ThirdDaoFactory(Provider<AbstractTodolistDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    public static ThirdDaoFactory create(Provider<AbstractTodolistDatabase> dbProvider) {
        return new ThirdDaoFactory(dbProvider);
    }

    public static TodoDao provideThirdDao(AbstractTodolistDatabase abstractTodolistDatabase) {
        // A null from the module throws here rather than reaching callers.
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideThirdDao(abstractTodolistDatabase));
    }

    @Override
    public TodoDao get() {
        // Each get repeats the lookup; no DAO is cached.
        return provideThirdDao(this.dbProvider.get());
    }
}

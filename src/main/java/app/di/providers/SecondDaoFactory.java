/*
 * Supplies a FocusDao: get fetches the AbstractTodolistDatabase from its provider and hands it to
 * DatabaseModule.provideSecondDao. The factory holds only that provider, so DAOs built from the
 * same provider draw on whatever database it yields.
 */
package app.di.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.todo.dao.FocusDao;

import com.valmevik.todolist.database.AbstractTodolistDatabase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SecondDaoFactory implements Factory<FocusDao> {
    public final Provider<AbstractTodolistDatabase> dbProvider;

    public SecondDaoFactory(Provider<AbstractTodolistDatabase> dbProvider) {
        this.dbProvider = dbProvider;
    }

    public static SecondDaoFactory create(Provider<AbstractTodolistDatabase> dbProvider) {
        return new SecondDaoFactory(dbProvider);
    }

    public static FocusDao provideSecondDao(AbstractTodolistDatabase abstractTodolistDatabase) {
        // A null DAO from the module becomes an exception here.
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideSecondDao(abstractTodolistDatabase));
    }

    @Override
    public FocusDao get() {
        // Nothing is cached; each call asks the provider again.
        return provideSecondDao(this.dbProvider.get());
    }
}

/*
 * Supplies the AbstractTodolistDatabase from DatabaseModule.provideDatabase, which takes no
 * arguments; one stateless factory instance is shared through its holder class.
 */
package app.di.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.valmevik.todolist.database.AbstractTodolistDatabase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DatabaseFactory implements Factory<AbstractTodolistDatabase> {

    public static final class Holder {
        public static final DatabaseFactory INSTANCE = new DatabaseFactory();
    }

    public static DatabaseFactory create() {
        return Holder.INSTANCE;
    }

    public static AbstractTodolistDatabase provideDatabase() {
        // Each call reaches the module afresh; a null result becomes an exception instead of a
        // null database.
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase());
    }

    @Override
    public AbstractTodolistDatabase get() {
        return provideDatabase();
    }
}

package app.di.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.valmevik.todolist.database.TodolistDatabase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProvideCoreServiceFactory implements Factory<TodolistDatabase> {

    public static final class Holder {
        public static final ProvideCoreServiceFactory INSTANCE = new ProvideCoreServiceFactory();
    }

    public static ProvideCoreServiceFactory create() {
        return Holder.INSTANCE;
    }

    public static TodolistDatabase provideCoreService() {
        // Each call goes back to the module; a null return throws.
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCoreService());
    }

    @Override
    public TodolistDatabase get() {
        return provideCoreService();
    }
}

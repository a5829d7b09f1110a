/*
 * Supplies the IO CoroutineDispatcher by delegating to CoroutinesModule.provideIoDispatcher under
 * the Dispatchers qualifier metadata. The factory holds no state, so create hands out one shared
 * instance, and each get asks the module again.
 */
package app.di.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@ScopeMetadata
public final class IoDispatcherFactory implements Factory<CoroutineDispatcher> {

    public static final class Holder {
        public static final IoDispatcherFactory INSTANCE = new IoDispatcherFactory();
    }

    public static IoDispatcherFactory create() {
        return Holder.INSTANCE;
    }

    public static CoroutineDispatcher provideIoDispatcher() {
        // A null from the module raises an exception here.
        return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.provideIoDispatcher());
    }

    @Override
    public CoroutineDispatcher get() {
        return provideIoDispatcher();
    }
}

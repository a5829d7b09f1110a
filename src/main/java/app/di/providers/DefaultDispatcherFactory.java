/*
 * Supplies the default CoroutineDispatcher from CoroutinesModule, carrying the Dispatchers
 * qualifier metadata, as do the IO and main dispatcher factories that also yield
 * CoroutineDispatcher. The factory keeps no fields, so one instance is reused.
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
public final class DefaultDispatcherFactory implements Factory<CoroutineDispatcher> {

    public static final class Holder {
        public static final DefaultDispatcherFactory INSTANCE = new DefaultDispatcherFactory();
    }

    public static DefaultDispatcherFactory create() {
        return Holder.INSTANCE;
    }

    public static CoroutineDispatcher provideDefaultDispatcher() {
        // Rejects a null dispatcher from the module with an exception.
        return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.provideDefaultDispatcher());
    }

    @Override
    public CoroutineDispatcher get() {
        return provideDefaultDispatcher();
    }
}

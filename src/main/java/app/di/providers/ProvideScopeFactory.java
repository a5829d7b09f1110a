/*
 * Builds a CoroutineScope from a CoroutineDispatcher: get takes a dispatcher from the stored
 * provider and passes it to CoroutinesModule.provideScope. Its metadata lists both the Scopes and
 * Dispatchers qualifiers.
 */
package app.di.providers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata({"com.valmevik.todolist.analysis.di.qualifier.Scopes", "com.valmevik.todolist.analysis.di.qualifier.Dispatchers"})
@ScopeMetadata
public final class ProvideScopeFactory implements Factory<CoroutineScope> {
    // Dispatcher source for the scope, read on each get call.
    public final Provider<CoroutineDispatcher> ioProvider;

    public ProvideScopeFactory(Provider<CoroutineDispatcher> ioProvider) {
        this.ioProvider = ioProvider;
    }

    public static ProvideScopeFactory create(Provider<CoroutineDispatcher> ioProvider) {
        return new ProvideScopeFactory(ioProvider);
    }

    public static CoroutineScope provideScope(CoroutineDispatcher coroutineDispatcher) {
        return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.provideScope(coroutineDispatcher));
    }

    @Override
    public CoroutineScope get() {
        // Each call builds its scope from whatever dispatcher the provider returns at that moment.
        return provideScope(this.ioProvider.get());
    }
}

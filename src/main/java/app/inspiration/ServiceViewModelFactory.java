package app.inspiration;

import api.TodoApiService;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@ScopeMetadata
public final class ServiceViewModelFactory implements Factory<DefaultInspirationRepository> {
    /**
     * Despite their names, these fields hold providers, not the dispatcher and service themselves.
     * The values are fetched only when get runs.
     */
    public final Provider<CoroutineDispatcher> ioDispatcher;
    public final Provider<TodoApiService> service;

    public ServiceViewModelFactory(Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<TodoApiService> serviceProvider) {
        this.ioDispatcher = ioDispatcherProvider;
        this.service = serviceProvider;
    }

    public static ServiceViewModelFactory create(Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<TodoApiService> serviceProvider) {
        return new ServiceViewModelFactory(ioDispatcherProvider, serviceProvider);
    }

    public static DefaultInspirationRepository newInstance(CoroutineDispatcher ioDispatcher, TodoApiService service) {
        return new DefaultInspirationRepository(ioDispatcher, service);
    }

    @Override
    public DefaultInspirationRepository get() {
        return newInstance(this.ioDispatcher.get(), this.service.get());
    }
}

package app.inspiration;

import api.TodoApiService;

import Os.K_2;

import Zq.e_2;
import Zq.h_2;
import Zq.t_2;
import Zq.w_2;
import Zq.x_2;

@e_2
@w_2("com.valmevik.todolist.analysis.di.qualifier.Dispatchers")
@x_2
public final class ServiceViewModelFactory implements h_2<DefaultInspirationRepository> {
    public final t_2<K_2> ioDispatcher;
    public final t_2<TodoApiService> service;

    public ServiceViewModelFactory(t_2<K_2> ioDispatcherProvider, t_2<TodoApiService> serviceProvider) {
        this.ioDispatcher = ioDispatcherProvider;
        this.service = serviceProvider;
    }

    public static ServiceViewModelFactory create(t_2<K_2> ioDispatcherProvider, t_2<TodoApiService> serviceProvider) {
        return new ServiceViewModelFactory(ioDispatcherProvider, serviceProvider);
    }

    public static DefaultInspirationRepository newInstance(K_2 ioDispatcher, TodoApiService service) {
        return new DefaultInspirationRepository(ioDispatcher, service);
    }

    @Override
    public DefaultInspirationRepository get() {
        // Creates a new repository per call; callers needing one shared instance must keep it
        // themselves.
        return newInstance(this.ioDispatcher.get(), this.service.get());
    }
}

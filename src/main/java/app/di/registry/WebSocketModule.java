package app.di.registry;

/**
 * Empty marker class sharing its simple name with the module it installs into SingletonComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.valmevik.todolist.websocket.di.WebSocketModule")
public class WebSocketModule {}

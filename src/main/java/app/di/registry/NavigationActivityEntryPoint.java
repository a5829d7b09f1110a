package app.di.registry;

/**
 * Empty marker class. Its annotation registers NavigationActivity's injector as an
 * ActivityComponent entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.valmevik.todolist.compose.NavigationActivity_GeneratedInjector")
public class NavigationActivityEntryPoint {}

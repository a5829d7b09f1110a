package app.di.registry;

/**
 * Empty marker class. Its annotation registers SquareDetailsActivity's injector as an
 * ActivityComponent entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.valmevik.todolist.square.ui.details.SquareDetailsActivity_GeneratedInjector")
public class SquareDetailsActivityEntryPoint {}

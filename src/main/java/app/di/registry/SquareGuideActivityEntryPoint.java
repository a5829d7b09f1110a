package app.di.registry;

/**
 * Empty marker class. Its annotation registers SquareGuideActivity's injector as an
 * ActivityComponent entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.valmevik.todolist.square.ui.guide.SquareGuideActivity_GeneratedInjector")
public class SquareGuideActivityEntryPoint {}

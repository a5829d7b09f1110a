package app.di.registry;

/**
 * Empty marker class. Its annotation registers RandomBuffActivity's injector as an
 * ActivityComponent entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.valmevik.todolist.aim.ui.buff.RandomBuffActivity_GeneratedInjector")
public class RandomBuffActivityEntryPoint {}

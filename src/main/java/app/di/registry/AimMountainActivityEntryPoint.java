package app.di.registry;

/**
 * Empty marker class. Its annotation registers AimMountainActivity's injector as an
 * ActivityComponent entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.valmevik.todolist.aim.ui.mountain.AimMountainActivity_GeneratedInjector")
public class AimMountainActivityEntryPoint {}

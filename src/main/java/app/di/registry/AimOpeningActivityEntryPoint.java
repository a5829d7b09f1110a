package app.di.registry;

/**
 * Empty marker class. Its annotation registers AimOpeningActivity's injector as an
 * ActivityComponent entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.valmevik.todolist.aim.ui.opening.AimOpeningActivity_GeneratedInjector")
public class AimOpeningActivityEntryPoint {}

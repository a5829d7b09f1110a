package app.di.registry;

/**
 * Empty marker class. Its annotation registers AimDetailActivity's injector as an
 * ActivityComponent entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.valmevik.todolist.aim.ui.detail.AimDetailActivity_GeneratedInjector")
public class AimDetailActivityEntryPoint {}

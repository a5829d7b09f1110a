package app.di.registry;

/**
 * Empty marker class. Its annotation registers StandbyActivity's injector as an ActivityComponent
 * entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.valmevik.todolist.standby.StandbyActivity_GeneratedInjector")
public class StandbyActivityEntryPoint {}

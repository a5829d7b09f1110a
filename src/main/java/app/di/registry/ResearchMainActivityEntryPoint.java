package app.di.registry;

/**
 * Empty marker class. Its annotation registers ResearchMainActivity's injector as an
 * ActivityComponent entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.valmevik.todolist.research.ui.ResearchMainActivity_GeneratedInjector")
public class ResearchMainActivityEntryPoint {}

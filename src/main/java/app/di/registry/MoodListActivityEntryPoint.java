package app.di.registry;

/**
 * Empty marker class. Its annotation registers MoodListActivity's injector as an ActivityComponent
 * entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.valmevik.todolist.mood.list.MoodListActivity_GeneratedInjector")
public class MoodListActivityEntryPoint {}

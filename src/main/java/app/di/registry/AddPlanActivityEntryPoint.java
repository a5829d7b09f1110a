package app.di.registry;

/**
 * Empty marker class. Its annotation registers AddPlanActivity's injector as an ActivityComponent
 * entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.valmevik.todolist.appwidget.ui.AddPlanActivity_GeneratedInjector")
public class AddPlanActivityEntryPoint {}

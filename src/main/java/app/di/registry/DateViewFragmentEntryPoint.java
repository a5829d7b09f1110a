package app.di.registry;

/**
 * Empty marker class. Its annotation registers DateViewFragment's injector as a FragmentComponent
 * entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.valmevik.todolist.dateview.DateViewFragment_GeneratedInjector")
public class DateViewFragmentEntryPoint {}

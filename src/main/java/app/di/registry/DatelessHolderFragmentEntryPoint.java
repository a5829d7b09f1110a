package app.di.registry;

/**
 * Empty marker class. Its annotation registers DatelessHolderFragment's injector as a
 * FragmentComponent entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.valmevik.todolist.dateview.DatelessHolderFragment_GeneratedInjector")
public class DatelessHolderFragmentEntryPoint {}

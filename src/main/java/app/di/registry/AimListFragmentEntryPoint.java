package app.di.registry;

/**
 * Empty marker class. Its annotation registers AimListFragment's injector as a FragmentComponent
 * entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.valmevik.todolist.aim.ui.list.AimListFragment_GeneratedInjector")
public class AimListFragmentEntryPoint {}

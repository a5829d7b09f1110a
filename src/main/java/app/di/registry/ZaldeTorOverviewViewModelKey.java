package app.di.registry;

/**
 * Empty marker class. ZaldeTorOverviewViewModel's KeyModule goes into
 * ActivityRetainedComponent, not ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.land.ZaldeTorOverviewViewModel_HiltModules.KeyModule")
public class ZaldeTorOverviewViewModelKey {}

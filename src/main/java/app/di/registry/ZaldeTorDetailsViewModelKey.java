package app.di.registry;

/**
 * Empty marker class. ZaldeTorDetailsViewModel's KeyModule goes into
 * ActivityRetainedComponent, not ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.land.ZaldeTorDetailsViewModel_HiltModules.KeyModule")
public class ZaldeTorDetailsViewModelKey {}

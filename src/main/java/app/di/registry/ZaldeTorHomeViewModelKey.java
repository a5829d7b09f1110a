package app.di.registry;

/**
 * Empty marker class. ZaldeTorHomeViewModel's KeyModule goes into ActivityRetainedComponent,
 * not ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.land.ZaldeTorHomeViewModel_HiltModules.KeyModule")
public class ZaldeTorHomeViewModelKey {}

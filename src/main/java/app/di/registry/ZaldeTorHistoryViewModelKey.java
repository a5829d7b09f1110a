package app.di.registry;

/**
 * Empty marker class. ZaldeTorHistoryViewModel's KeyModule goes into
 * ActivityRetainedComponent, not ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.land.ZaldeTorHistoryViewModel_HiltModules.KeyModule")
public class ZaldeTorHistoryViewModelKey {}

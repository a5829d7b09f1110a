package app.di.registry;

/**
 * Empty marker class. Its KeyModule goes into ActivityRetainedComponent, not ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.land.ZaldeTorARankHistoryViewModel_HiltModules.KeyModule")
public class ZaldeTorARankHistoryViewModelKey {}

package app.di.registry;

/**
 * Empty marker class. StandbyViewModel's KeyModule goes into ActivityRetainedComponent, not
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.standby.StandbyViewModel_HiltModules.KeyModule")
public class StandbyViewModelKey {}

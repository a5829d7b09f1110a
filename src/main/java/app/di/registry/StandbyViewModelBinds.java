package app.di.registry;

/**
 * Empty marker class. Its annotation installs StandbyViewModel's BindsModule into
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.standby.StandbyViewModel_HiltModules.BindsModule")
public class StandbyViewModelBinds {}

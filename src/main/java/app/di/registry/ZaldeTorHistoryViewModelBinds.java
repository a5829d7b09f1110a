package app.di.registry;

/**
 * Empty marker class. Its annotation installs ZaldeTorHistoryViewModel's BindsModule into
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.land.ZaldeTorHistoryViewModel_HiltModules.BindsModule")
public class ZaldeTorHistoryViewModelBinds {}

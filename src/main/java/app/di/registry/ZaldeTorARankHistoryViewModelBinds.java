package app.di.registry;

/**
 * Empty marker class. Its annotation installs this view model's BindsModule into
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.land.ZaldeTorARankHistoryViewModel_HiltModules.BindsModule")
public class ZaldeTorARankHistoryViewModelBinds {}

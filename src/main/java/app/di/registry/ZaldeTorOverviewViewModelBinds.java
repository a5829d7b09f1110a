package app.di.registry;

/**
 * Empty marker class. Its annotation installs ZaldeTorOverviewViewModel's BindsModule into
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.land.ZaldeTorOverviewViewModel_HiltModules.BindsModule")
public class ZaldeTorOverviewViewModelBinds {}

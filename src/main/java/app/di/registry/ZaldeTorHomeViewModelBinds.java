package app.di.registry;

/**
 * Empty marker class. Its annotation installs ZaldeTorHomeViewModel's BindsModule into
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.land.ZaldeTorHomeViewModel_HiltModules.BindsModule")
public class ZaldeTorHomeViewModelBinds {}

package app.di.registry;

/**
 * Empty marker class. Its annotation installs ZaldeTorDetailsViewModel's BindsModule into
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.land.ZaldeTorDetailsViewModel_HiltModules.BindsModule")
public class ZaldeTorDetailsViewModelBinds {}

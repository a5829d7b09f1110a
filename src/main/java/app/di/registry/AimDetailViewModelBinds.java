package app.di.registry;

/**
 * Empty marker class. Its annotation installs AimDetailViewModel's BindsModule into
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.aim.ui.detail.AimDetailViewModel_HiltModules.BindsModule")
public class AimDetailViewModelBinds {}

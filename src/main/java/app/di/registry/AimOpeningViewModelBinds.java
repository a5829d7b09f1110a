package app.di.registry;

/**
 * Empty marker class. Its annotation installs AimOpeningViewModel's BindsModule into
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.aim.ui.opening.AimOpeningViewModel_HiltModules.BindsModule")
public class AimOpeningViewModelBinds {}

package app.di.registry;

/**
 * Empty marker class. Its annotation installs AimMountainViewModel's BindsModule into
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.aim.ui.mountain.AimMountainViewModel_HiltModules.BindsModule")
public class AimMountainViewModelBinds {}

package app.di.registry;

/**
 * Empty marker class. AimMountainViewModel's KeyModule goes into ActivityRetainedComponent, not
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.aim.ui.mountain.AimMountainViewModel_HiltModules.KeyModule")
public class AimMountainViewModelKey {}

package app.di.registry;

/**
 * Empty marker class. AimOpeningViewModel's KeyModule goes into ActivityRetainedComponent, not
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.aim.ui.opening.AimOpeningViewModel_HiltModules.KeyModule")
public class AimOpeningViewModelKey {}

package app.di.registry;

/**
 * Empty marker class. AimDetailViewModel's KeyModule goes into ActivityRetainedComponent, not
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.aim.ui.detail.AimDetailViewModel_HiltModules.KeyModule")
public class AimDetailViewModelKey {}

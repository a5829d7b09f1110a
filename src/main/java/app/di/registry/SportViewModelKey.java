package app.di.registry;

/**
 * Empty marker class. SportViewModel's KeyModule goes into ActivityRetainedComponent, not
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.pet.feature.sport.SportViewModel_HiltModules.KeyModule")
public class SportViewModelKey {}

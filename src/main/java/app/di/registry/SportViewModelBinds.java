package app.di.registry;

/**
 * Empty marker class. Its annotation installs SportViewModel's BindsModule into
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.pet.feature.sport.SportViewModel_HiltModules.BindsModule")
public class SportViewModelBinds {}

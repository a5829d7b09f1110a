package app.di.registry;

/**
 * Empty marker class. Its annotation installs RandomBuffViewModel's BindsModule into
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.aim.ui.buff.RandomBuffViewModel_HiltModules.BindsModule")
public class RandomBuffViewModelBinds {}

package app.di.registry;

/**
 * Empty marker class. RandomBuffViewModel's KeyModule goes into ActivityRetainedComponent, not
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.aim.ui.buff.RandomBuffViewModel_HiltModules.KeyModule")
public class RandomBuffViewModelKey {}

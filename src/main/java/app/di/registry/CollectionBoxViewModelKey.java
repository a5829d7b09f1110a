package app.di.registry;

/**
 * Empty marker class. CollectionBoxViewModel's KeyModule goes into ActivityRetainedComponent, not
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.collectionbox.CollectionBoxViewModel_HiltModules.KeyModule")
public class CollectionBoxViewModelKey {}

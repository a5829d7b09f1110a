package app.di.registry;

/**
 * Empty marker class. Its annotation installs CollectionBoxViewModel's BindsModule into
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.collectionbox.CollectionBoxViewModel_HiltModules.BindsModule")
public class CollectionBoxViewModelBinds {}

package app.di.registry;

/**
 * Empty marker class. Its annotation registers CollectionBoxBottomSheet's injector as a
 * FragmentComponent entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.valmevik.todolist.collectionbox.CollectionBoxBottomSheet_GeneratedInjector")
public class CollectionBoxBottomSheetEntryPoint {}

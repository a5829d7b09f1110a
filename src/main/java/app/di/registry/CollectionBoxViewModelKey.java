/*
 * Empty marker class; its annotation installs CollectionBoxViewModel's KeyModule into
 * ActivityRetainedComponent, not ViewModelComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.collectionbox.CollectionBoxViewModel_HiltModules.KeyModule")
public class CollectionBoxViewModelKey {}

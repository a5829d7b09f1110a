package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Empty marker class. ZaldeTorDetailsViewModel's KeyModule goes into
 * ActivityRetainedComponent, not ViewModelComponent.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.land.ZaldeTorDetailsViewModel_HiltModules.KeyModule")
public class ZaldeTorDetailsViewModelKey {}

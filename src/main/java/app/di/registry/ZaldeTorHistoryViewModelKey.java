package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Empty marker class. ZaldeTorHistoryViewModel's KeyModule goes into
 * ActivityRetainedComponent, not ViewModelComponent.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.land.ZaldeTorHistoryViewModel_HiltModules.KeyModule")
public class ZaldeTorHistoryViewModelKey {}

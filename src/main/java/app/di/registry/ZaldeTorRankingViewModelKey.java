package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Empty marker class. ZaldeTorRankingViewModel's KeyModule goes into
 * ActivityRetainedComponent, not ViewModelComponent.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.land.ZaldeTorRankingViewModel_HiltModules.KeyModule")
public class ZaldeTorRankingViewModelKey {}

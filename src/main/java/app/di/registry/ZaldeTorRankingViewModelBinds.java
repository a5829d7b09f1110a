package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Empty marker class. Its annotation installs ZaldeTorRankingViewModel's BindsModule into
 * ViewModelComponent.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.land.ZaldeTorRankingViewModel_HiltModules.BindsModule")
public class ZaldeTorRankingViewModelBinds {}

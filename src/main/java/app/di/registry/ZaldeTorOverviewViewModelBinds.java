package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Empty marker class. Its annotation installs ZaldeTorOverviewViewModel's BindsModule into
 * ViewModelComponent.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.land.ZaldeTorOverviewViewModel_HiltModules.BindsModule")
public class ZaldeTorOverviewViewModelBinds {}

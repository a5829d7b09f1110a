package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Empty marker class. Its annotation installs ZaldeTorHistoryViewModel's BindsModule into
 * ViewModelComponent.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.land.ZaldeTorHistoryViewModel_HiltModules.BindsModule")
public class ZaldeTorHistoryViewModelBinds {}

package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Empty marker class. Its annotation installs ZaldeTorShopViewModel's BindsModule into
 * ViewModelComponent.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.land.ZaldeTorShopViewModel_HiltModules.BindsModule")
public class ZaldeTorShopViewModelBinds {}

package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Empty marker class. ZaldeTorShopViewModel's KeyModule goes into ActivityRetainedComponent,
 * not ViewModelComponent.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.land.ZaldeTorShopViewModel_HiltModules.KeyModule")
public class ZaldeTorShopViewModelKey {}

/*
 * Empty marker class; its annotation installs SportViewModel's BindsModule into Hilt's
 * ViewModelComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.pet.feature.sport.SportViewModel_HiltModules.BindsModule")
public class SportViewModelBinds {}

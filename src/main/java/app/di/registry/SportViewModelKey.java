/*
 * Empty marker class; its annotation installs SportViewModel's KeyModule into
 * ActivityRetainedComponent, not ViewModelComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.pet.feature.sport.SportViewModel_HiltModules.KeyModule")
public class SportViewModelKey {}

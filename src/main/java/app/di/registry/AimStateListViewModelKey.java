/*
 * Empty marker class; its annotation installs AimStateListViewModel's KeyModule into
 * ActivityRetainedComponent, not ViewModelComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.aim.ui.list.AimStateListViewModel_HiltModules.KeyModule")
public class AimStateListViewModelKey {}

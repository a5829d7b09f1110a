/*
 * Empty marker class; its annotation installs AimDetailViewModel's KeyModule into
 * ActivityRetainedComponent, not ViewModelComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.aim.ui.detail.AimDetailViewModel_HiltModules.KeyModule")
public class AimDetailViewModelKey {}

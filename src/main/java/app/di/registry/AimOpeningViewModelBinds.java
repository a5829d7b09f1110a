/*
 * Empty marker class; its annotation installs AimOpeningViewModel's BindsModule into Hilt's
 * ViewModelComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.aim.ui.opening.AimOpeningViewModel_HiltModules.BindsModule")
public class AimOpeningViewModelBinds {}

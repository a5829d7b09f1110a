/*
 * Empty marker class; its annotation installs AimMountainViewModel's BindsModule into Hilt's
 * ViewModelComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.aim.ui.mountain.AimMountainViewModel_HiltModules.BindsModule")
public class AimMountainViewModelBinds {}

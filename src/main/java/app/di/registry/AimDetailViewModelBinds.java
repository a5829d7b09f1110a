/*
 * Empty marker class; its annotation installs AimDetailViewModel's BindsModule into Hilt's
 * ViewModelComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.aim.ui.detail.AimDetailViewModel_HiltModules.BindsModule")
public class AimDetailViewModelBinds {}

/*
 * Empty marker class; its annotation installs SquareSettingViewModel's BindsModule into Hilt's
 * ViewModelComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.square.ui.details.SquareSettingViewModel_HiltModules.BindsModule")
public class SquareSettingViewModelBinds {}

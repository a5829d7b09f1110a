/*
 * Empty marker class; its annotation installs SquareSettingViewModel's KeyModule into
 * ActivityRetainedComponent, not ViewModelComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.square.ui.details.SquareSettingViewModel_HiltModules.KeyModule")
public class SquareSettingViewModelKey {}

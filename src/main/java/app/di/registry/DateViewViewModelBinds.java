/*
 * Empty marker class; its annotation installs DateViewViewModel's BindsModule into Hilt's
 * ViewModelComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.dateview.DateViewViewModel_HiltModules.BindsModule")
public class DateViewViewModelBinds {}

/*
 * Empty marker class; its annotation installs ResearchMainViewModel's BindsModule into Hilt's
 * ViewModelComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.research.ui.ResearchMainViewModel_HiltModules.BindsModule")
public class ResearchMainViewModelBinds {}

/*
 * Empty marker class; its annotation installs ResearchOldUserViewModel's KeyModule into
 * ActivityRetainedComponent, not ViewModelComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.research.ui.ResearchOldUserViewModel_HiltModules.KeyModule")
public class ResearchOldUserViewModelKey {}

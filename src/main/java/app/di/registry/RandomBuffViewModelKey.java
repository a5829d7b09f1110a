/*
 * Empty marker class; its annotation installs RandomBuffViewModel's KeyModule into
 * ActivityRetainedComponent, not ViewModelComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.aim.ui.buff.RandomBuffViewModel_HiltModules.KeyModule")
public class RandomBuffViewModelKey {}

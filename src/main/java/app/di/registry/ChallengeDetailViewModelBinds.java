/*
 * Empty marker class; its annotation installs ChallengeDetailViewModel's BindsModule into Hilt's
 * ViewModelComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.challenge.ui.detail.ChallengeDetailViewModel_HiltModules.BindsModule")
public class ChallengeDetailViewModelBinds {}

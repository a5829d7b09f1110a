/*
 * Empty marker class; its annotation installs ChallengeStarViewModel's KeyModule into
 * ActivityRetainedComponent, not ViewModelComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.challenge.ui.star.ChallengeStarViewModel_HiltModules.KeyModule")
public class ChallengeStarViewModelKey {}

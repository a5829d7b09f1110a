/*
 * Empty marker class; its annotation lists ChallengeDetailActivity_GeneratedInjector as an entry
 * point of Hilt's ActivityComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.valmevik.todolist.challenge.ui.detail.ChallengeDetailActivity_GeneratedInjector")
public class ChallengeDetailActivityEntryPoint {}

/*
 * Empty marker class; its annotation lists ChallengeMainActivity_GeneratedInjector as an entry
 * point of Hilt's ActivityComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.valmevik.todolist.challenge.ui.homepage.ChallengeMainActivity_GeneratedInjector")
public class ChallengeMainActivityEntryPoint {}

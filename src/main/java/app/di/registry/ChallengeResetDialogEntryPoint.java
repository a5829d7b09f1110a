/*
 * Empty marker class; its annotation lists the land.ui ChallengeResetDialog_GeneratedInjector as a
 * FragmentComponent entry point.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.valmevik.todolist.land.ui.ChallengeResetDialog_GeneratedInjector")
public class ChallengeResetDialogEntryPoint {}

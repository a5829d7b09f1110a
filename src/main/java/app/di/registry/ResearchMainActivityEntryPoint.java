/*
 * Empty marker class; its annotation lists ResearchMainActivity_GeneratedInjector as an entry
 * point of Hilt's ActivityComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.valmevik.todolist.research.ui.ResearchMainActivity_GeneratedInjector")
public class ResearchMainActivityEntryPoint {}

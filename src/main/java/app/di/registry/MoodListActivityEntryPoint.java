/*
 * Empty marker class; its annotation lists MoodListActivity_GeneratedInjector as an entry point of
 * Hilt's ActivityComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.valmevik.todolist.mood.list.MoodListActivity_GeneratedInjector")
public class MoodListActivityEntryPoint {}

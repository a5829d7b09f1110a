/*
 * Empty marker class; its annotation lists SquareDetailsActivity_GeneratedInjector as an entry
 * point of Hilt's ActivityComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.valmevik.todolist.square.ui.details.SquareDetailsActivity_GeneratedInjector")
public class SquareDetailsActivityEntryPoint {}

/*
 * Empty marker class; its annotation lists AddPlanActivity_GeneratedInjector as an entry point of
 * Hilt's ActivityComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.valmevik.todolist.appwidget.ui.AddPlanActivity_GeneratedInjector")
public class AddPlanActivityEntryPoint {}

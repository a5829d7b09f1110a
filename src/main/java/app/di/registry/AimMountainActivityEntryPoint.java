/*
 * Empty marker class; its annotation lists AimMountainActivity_GeneratedInjector as an entry point
 * of Hilt's ActivityComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.valmevik.todolist.aim.ui.mountain.AimMountainActivity_GeneratedInjector")
public class AimMountainActivityEntryPoint {}

/*
 * Empty marker class; its annotation lists VipProductsV2Activity_GeneratedInjector as an entry
 * point of Hilt's ActivityComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.valmevik.todolist.user.vip.VipProductsV2Activity_GeneratedInjector")
public class VipProductsV2ActivityEntryPoint {}

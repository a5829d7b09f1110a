/*
 * Empty marker class; its annotation lists VipEducationDiscountEntranceDialog_GeneratedInjector as
 * an entry point of Hilt's FragmentComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.valmevik.todolist.user.vip.education.VipEducationDiscountEntranceDialog_GeneratedInjector")
public class VipEducationDiscountEntranceDialogEntryPoint {}

/*
 * Empty marker class; its annotation installs VipApplyEducationDiscountViewModel's KeyModule into
 * ActivityRetainedComponent, not ViewModelComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.user.vip.education.VipApplyEducationDiscountViewModel_HiltModules.KeyModule")
public class VipApplyEducationDiscountViewModelKey {}

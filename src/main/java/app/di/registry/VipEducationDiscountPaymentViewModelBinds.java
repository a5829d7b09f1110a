/*
 * Empty marker class; its annotation installs VipEducationDiscountPaymentViewModel's BindsModule
 * into Hilt's ViewModelComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.user.vip.education.VipEducationDiscountPaymentViewModel_HiltModules.BindsModule")
public class VipEducationDiscountPaymentViewModelBinds {}

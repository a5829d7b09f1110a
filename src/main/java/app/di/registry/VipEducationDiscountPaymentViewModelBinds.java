package app.di.registry;

/**
 * Empty marker class. Its annotation installs VipEducationDiscountPaymentViewModel's BindsModule
 * into ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.user.vip.education.VipEducationDiscountPaymentViewModel_HiltModules.BindsModule")
public class VipEducationDiscountPaymentViewModelBinds {}

package app.di.registry;

/**
 * Empty marker class. VipEducationDiscountPaymentViewModel's KeyModule goes into
 * ActivityRetainedComponent, not ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.user.vip.education.VipEducationDiscountPaymentViewModel_HiltModules.KeyModule")
public class VipEducationDiscountPaymentViewModelKey {}

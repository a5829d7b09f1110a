package app.di.registry;

/**
 * Empty marker class. VipApplyEducationDiscountViewModel's KeyModule goes into
 * ActivityRetainedComponent, not ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.user.vip.education.VipApplyEducationDiscountViewModel_HiltModules.KeyModule")
public class VipApplyEducationDiscountViewModelKey {}

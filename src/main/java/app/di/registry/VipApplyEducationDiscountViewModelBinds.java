package app.di.registry;

/**
 * Empty marker class. Its annotation installs VipApplyEducationDiscountViewModel's BindsModule
 * into ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.user.vip.education.VipApplyEducationDiscountViewModel_HiltModules.BindsModule")
public class VipApplyEducationDiscountViewModelBinds {}

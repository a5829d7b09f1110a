package app.di.registry;

/**
 * Empty marker class. Its annotation registers PercentageDiscountDialog's injector as a
 * FragmentComponent entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.valmevik.todolist.user.vip.returnuser.PercentageDiscountDialog_GeneratedInjector")
public class PercentageDiscountDialogEntryPoint {}

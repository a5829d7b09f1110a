package app.di.registry;

/**
 * Empty marker class. Its annotation registers SummerExclusiveProductDialog's injector as a
 * FragmentComponent entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.valmevik.todolist.user.vip.education.SummerExclusiveProductDialog_GeneratedInjector")
public class SummerExclusiveProductDialogEntryPoint {}

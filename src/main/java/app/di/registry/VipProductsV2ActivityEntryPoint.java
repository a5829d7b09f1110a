package app.di.registry;

/**
 * Empty marker class. Its annotation registers VipProductsV2Activity's injector as an
 * ActivityComponent entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.valmevik.todolist.user.vip.VipProductsV2Activity_GeneratedInjector")
public class VipProductsV2ActivityEntryPoint {}

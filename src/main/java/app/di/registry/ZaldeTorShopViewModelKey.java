package app.di.registry;

/**
 * Empty marker class. ZaldeTorShopViewModel's KeyModule goes into ActivityRetainedComponent,
 * not ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.land.ZaldeTorShopViewModel_HiltModules.KeyModule")
public class ZaldeTorShopViewModelKey {}

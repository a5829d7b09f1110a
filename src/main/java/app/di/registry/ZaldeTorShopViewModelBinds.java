package app.di.registry;

/**
 * Empty marker class. Its annotation installs ZaldeTorShopViewModel's BindsModule into
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.land.ZaldeTorShopViewModel_HiltModules.BindsModule")
public class ZaldeTorShopViewModelBinds {}

package app.di.registry;

/**
 * Empty marker class. Its annotation installs ZaldeTorRankingViewModel's BindsModule into
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.land.ZaldeTorRankingViewModel_HiltModules.BindsModule")
public class ZaldeTorRankingViewModelBinds {}

package app.di.registry;

/**
 * Empty marker class. ZaldeTorRankingViewModel's KeyModule goes into
 * ActivityRetainedComponent, not ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.land.ZaldeTorRankingViewModel_HiltModules.KeyModule")
public class ZaldeTorRankingViewModelKey {}

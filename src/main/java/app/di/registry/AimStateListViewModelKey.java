package app.di.registry;

/**
 * Empty marker class. AimStateListViewModel's KeyModule goes into ActivityRetainedComponent, not
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.aim.ui.list.AimStateListViewModel_HiltModules.KeyModule")
public class AimStateListViewModelKey {}

package app.di.registry;

/**
 * Empty marker class. Its annotation installs AimStateListViewModel's BindsModule into
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.aim.ui.list.AimStateListViewModel_HiltModules.BindsModule")
public class AimStateListViewModelBinds {}

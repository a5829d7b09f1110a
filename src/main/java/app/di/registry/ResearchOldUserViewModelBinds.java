package app.di.registry;

/**
 * Empty marker class. Its annotation installs ResearchOldUserViewModel's BindsModule into
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.research.ui.ResearchOldUserViewModel_HiltModules.BindsModule")
public class ResearchOldUserViewModelBinds {}

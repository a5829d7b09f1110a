package app.di.registry;

/**
 * Empty marker class. Its annotation installs ResearchMainViewModel's BindsModule into
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.research.ui.ResearchMainViewModel_HiltModules.BindsModule")
public class ResearchMainViewModelBinds {}

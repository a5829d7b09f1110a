package app.di.registry;

/**
 * Empty marker class. ResearchMainViewModel's KeyModule goes into ActivityRetainedComponent, not
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.research.ui.ResearchMainViewModel_HiltModules.KeyModule")
public class ResearchMainViewModelKey {}

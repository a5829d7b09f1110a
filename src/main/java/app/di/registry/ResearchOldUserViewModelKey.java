package app.di.registry;

/**
 * Empty marker class. ResearchOldUserViewModel's KeyModule goes into ActivityRetainedComponent,
 * not ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.research.ui.ResearchOldUserViewModel_HiltModules.KeyModule")
public class ResearchOldUserViewModelKey {}

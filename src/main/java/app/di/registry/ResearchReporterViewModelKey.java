package app.di.registry;

/**
 * Empty marker class. ResearchReporterViewModel's KeyModule goes into ActivityRetainedComponent,
 * not ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.research.ui.ResearchReporterViewModel_HiltModules.KeyModule")
public class ResearchReporterViewModelKey {}

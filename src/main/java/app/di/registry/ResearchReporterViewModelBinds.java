package app.di.registry;

/**
 * Empty marker class. Its annotation installs ResearchReporterViewModel's BindsModule into
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.research.ui.ResearchReporterViewModel_HiltModules.BindsModule")
public class ResearchReporterViewModelBinds {}

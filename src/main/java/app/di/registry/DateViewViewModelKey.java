package app.di.registry;

/**
 * Empty marker class. DateViewViewModel's KeyModule goes into ActivityRetainedComponent, not
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.dateview.DateViewViewModel_HiltModules.KeyModule")
public class DateViewViewModelKey {}

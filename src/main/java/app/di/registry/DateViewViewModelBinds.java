package app.di.registry;

/**
 * Empty marker class. Its annotation installs DateViewViewModel's BindsModule into
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.dateview.DateViewViewModel_HiltModules.BindsModule")
public class DateViewViewModelBinds {}

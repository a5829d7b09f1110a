package app.di.registry;

/**
 * Empty marker class. SquareSettingViewModel's KeyModule goes into ActivityRetainedComponent, not
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.square.ui.details.SquareSettingViewModel_HiltModules.KeyModule")
public class SquareSettingViewModelKey {}

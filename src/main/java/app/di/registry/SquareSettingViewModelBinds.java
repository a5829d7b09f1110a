package app.di.registry;

/**
 * Empty marker class. Its annotation installs SquareSettingViewModel's BindsModule into
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.square.ui.details.SquareSettingViewModel_HiltModules.BindsModule")
public class SquareSettingViewModelBinds {}

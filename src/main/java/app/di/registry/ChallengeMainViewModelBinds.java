package app.di.registry;

/**
 * Empty marker class. Its annotation installs ChallengeMainViewModel's BindsModule into
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.challenge.ui.homepage.ChallengeMainViewModel_HiltModules.BindsModule")
public class ChallengeMainViewModelBinds {}

package app.di.registry;

/**
 * Empty marker class. Its annotation installs ChallengeDetailViewModel's BindsModule into
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.challenge.ui.detail.ChallengeDetailViewModel_HiltModules.BindsModule")
public class ChallengeDetailViewModelBinds {}

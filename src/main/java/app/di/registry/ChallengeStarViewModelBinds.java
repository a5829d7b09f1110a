package app.di.registry;

/**
 * Empty marker class. Its annotation installs ChallengeStarViewModel's BindsModule into
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.valmevik.todolist.challenge.ui.star.ChallengeStarViewModel_HiltModules.BindsModule")
public class ChallengeStarViewModelBinds {}

package app.di.registry;

/**
 * Empty marker class. ChallengeStarViewModel's KeyModule goes into ActivityRetainedComponent, not
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.challenge.ui.star.ChallengeStarViewModel_HiltModules.KeyModule")
public class ChallengeStarViewModelKey {}

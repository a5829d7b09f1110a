package app.di.registry;

/**
 * Empty marker class. ChallengeMainViewModel's KeyModule goes into ActivityRetainedComponent, not
 * ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.challenge.ui.homepage.ChallengeMainViewModel_HiltModules.KeyModule")
public class ChallengeMainViewModelKey {}

package app.di.registry;

/**
 * Empty marker class. ChallengeDetailViewModel's KeyModule goes into ActivityRetainedComponent,
 * not ViewModelComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.valmevik.todolist.challenge.ui.detail.ChallengeDetailViewModel_HiltModules.KeyModule")
public class ChallengeDetailViewModelKey {}

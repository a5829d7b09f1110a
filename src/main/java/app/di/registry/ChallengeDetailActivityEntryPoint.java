package app.di.registry;

/**
 * Empty marker class. Its annotation registers ChallengeDetailActivity's injector as an
 * ActivityComponent entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.valmevik.todolist.challenge.ui.detail.ChallengeDetailActivity_GeneratedInjector")
public class ChallengeDetailActivityEntryPoint {}

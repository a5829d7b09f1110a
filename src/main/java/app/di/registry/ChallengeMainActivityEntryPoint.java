package app.di.registry;

/**
 * Empty marker class. Its annotation registers ChallengeMainActivity's injector as an
 * ActivityComponent entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.valmevik.todolist.challenge.ui.homepage.ChallengeMainActivity_GeneratedInjector")
public class ChallengeMainActivityEntryPoint {}

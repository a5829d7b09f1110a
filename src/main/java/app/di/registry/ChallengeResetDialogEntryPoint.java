package app.di.registry;

/**
 * Empty marker class. Its annotation registers ChallengeResetDialog's injector as a
 * FragmentComponent entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.valmevik.todolist.land.ui.ChallengeResetDialog_GeneratedInjector")
public class ChallengeResetDialogEntryPoint {}

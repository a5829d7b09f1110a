package app.di.registry;

/**
 * Empty marker class. Its annotation registers ProposalAnimationDialog's injector as a
 * FragmentComponent entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.valmevik.todolist.research.ProposalAnimationDialog_GeneratedInjector")
public class ProposalAnimationDialogEntryPoint {}

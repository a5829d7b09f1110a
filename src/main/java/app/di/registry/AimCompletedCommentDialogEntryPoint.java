package app.di.registry;

/**
 * Empty marker class. Its annotation registers AimCompletedCommentDialog's injector as a
 * FragmentComponent entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.valmevik.todolist.aim.ui.dialog.AimCompletedCommentDialog_GeneratedInjector")
public class AimCompletedCommentDialogEntryPoint {}

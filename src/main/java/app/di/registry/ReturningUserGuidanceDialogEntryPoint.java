package app.di.registry;

/**
 * Empty marker class. Its annotation registers ReturningUserGuidanceDialog's injector as a
 * FragmentComponent entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.valmevik.todolist.user.vip.returnuser.ReturningUserGuidanceDialog_GeneratedInjector")
public class ReturningUserGuidanceDialogEntryPoint {}

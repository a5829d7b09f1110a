package app.di.registry;

/**
 * Empty marker class. Its annotation registers ReceiveReturningRewardDialog's injector as a
 * FragmentComponent entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.valmevik.todolist.user.vip.returnuser.ReceiveReturningRewardDialog_GeneratedInjector")
public class ReceiveReturningRewardDialogEntryPoint {}

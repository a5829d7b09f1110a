package app.di.registry;

/**
 * Empty marker class. Its annotation registers ZaldeTorPurchaseDialog's injector as a
 * FragmentComponent entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.valmevik.todolist.land.ui.ZaldeTorPurchaseDialog_GeneratedInjector")
public class ZaldeTorPurchaseDialogEntryPoint {}

package app.di.registry;

/**
 * Empty marker class. Its annotation registers SquareSettingDialogFragment's injector as a
 * FragmentComponent entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.valmevik.todolist.square.ui.details.SquareSettingDialogFragment_GeneratedInjector")
public class SquareSettingDialogFragmentEntryPoint {}

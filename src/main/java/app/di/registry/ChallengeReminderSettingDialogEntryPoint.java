package app.di.registry;

/**
 * Empty marker class. Its annotation registers ChallengeReminderSettingDialog's injector as a
 * FragmentComponent entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.valmevik.todolist.challenge.ui.dialog.ChallengeReminderSettingDialog_GeneratedInjector")
public class ChallengeReminderSettingDialogEntryPoint {}

package app.notice.dialog;

import support.GeneratedEntryPoint;

import app.components.ViewModelComponent;

import install.InstallIn;

import origin.OriginatingElement;

/**
 * The dialog base fragment casts its generated component to this to inject fields.
 */
@OriginatingElement(topLevelClass = ReminderPlanDialogFragment.class)
@GeneratedEntryPoint
@InstallIn(ViewModelComponent.class)
public interface ReminderPlanDialogInjector {
  void injectMembers(ReminderPlanDialogFragment reminderPlanDialogFragment);
}

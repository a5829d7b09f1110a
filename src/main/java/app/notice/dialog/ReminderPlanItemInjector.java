package app.notice.dialog;

import support.GeneratedEntryPoint;

import app.components.ViewModelComponent;

import install.InstallIn;

import origin.OriginatingElement;

/**
 * The item base fragment casts its generated component to this to inject fields.
 */
@OriginatingElement(topLevelClass = ReminderPlanItemFragment.class)
@GeneratedEntryPoint
@InstallIn(ViewModelComponent.class)
public interface ReminderPlanItemInjector {
  void injectMembers(ReminderPlanItemFragment reminderPlanItemFragment);
}

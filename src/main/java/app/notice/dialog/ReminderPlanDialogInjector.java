/*
 * Hilt entry point on the fragment component. ReminderPlanDialogBaseFragment casts its component
 * to this type to inject a ReminderPlanDialogFragment.
 */
package app.notice.dialog;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ReminderPlanDialogFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReminderPlanDialogInjector {
  void injectMembers(ReminderPlanDialogFragment reminderPlanDialogFragment);
}

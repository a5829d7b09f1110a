/*
 * Hilt entry point on the fragment component. ReminderPlanItemBaseFragment casts its component to
 * this type to inject a ReminderPlanItemFragment.
 */
package app.notice.dialog;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = ReminderPlanItemFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReminderPlanItemInjector {
  void injectMembers(ReminderPlanItemFragment reminderPlanItemFragment);
}

/*
 * Hilt entry point, installed in the fragment component, through which
 * PetUpgradeShareLevelBBaseFragment.inject() casts its component and fills the fields of a
 * PetUpgradeShareLevelBDialog.
 */
package app.health.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PetUpgradeShareLevelBDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PetUpgradeShareLevelBDialogComponent {

  /** Injects members into the given dialog. */
  void injectDialog(PetUpgradeShareLevelBDialog dialog);

}

/*
 * Hilt entry point, installed in the fragment component, through which
 * PetUpgradeShareLevelCBaseFragment.inject() casts its component and fills the fields of a
 * PetUpgradeShareLevelCDialog.
 */
package app.health.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PetUpgradeShareLevelCDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PetUpgradeShareLevelCDialogComponent {

  /** Injects members into the given dialog. */
  void injectDialog(PetUpgradeShareLevelCDialog dialog);

}

/*
 * Hilt entry point, installed in the fragment component, through which
 * PetUpgradeShareLevelABaseFragment.inject() casts its component and fills the fields of a
 * PetUpgradeShareLevelADialog once per instance.
 */
package app.health.dialog;

import com.valmevik.todolist.pet.feature.dialog.PetUpgradeShareLevelADialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PetUpgradeShareLevelADialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PetUpgradeShareLevelADialogComponent {

  /** Injects members into the given dialog. */
  void injectDialog(PetUpgradeShareLevelADialog dialog);

}

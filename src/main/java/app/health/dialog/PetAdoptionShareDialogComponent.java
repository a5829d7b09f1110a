/*
 * Hilt entry point, installed in the fragment component, through which
 * PetAdoptionShareBaseFragment.inject() casts its component and fills the fields of a
 * PetAdoptionShareDialog.
 */
package app.health.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PetAdoptionShareDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PetAdoptionShareDialogComponent {

  /** Injects members into the given dialog. */
  void injectDialog(PetAdoptionShareDialog dialog);

}

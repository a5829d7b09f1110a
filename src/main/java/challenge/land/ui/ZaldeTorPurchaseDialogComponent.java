/*
 * Hilt entry point in FragmentComponent, so the component built for a fragment can be cast to this
 * type; BaseHiltDialogFragment does that cast before injecting.
 */
package challenge.land.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = ZaldeTorPurchaseDialog.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface ZaldeTorPurchaseDialogComponent  {
  /**
   * Called by BaseHiltDialogFragment.inject() to fill ZaldeTorPurchaseDialog's injected
   * fields.
   */
  void inject(ZaldeTorPurchaseDialog zaldeTorPurchaseDialog);
}

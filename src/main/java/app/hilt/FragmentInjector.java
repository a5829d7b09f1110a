/*
 * Hilt entry point installed in the fragment component; the component implements it so that a
 * FocusPrivilegePurchaseDialog receives its member injections through the single method.
 */
package app.hilt;

import focus.purchase.FocusPrivilegePurchaseDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = FocusPrivilegePurchaseDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface FragmentInjector {
    void injectFocusModeSelectDialogCompanion(FocusPrivilegePurchaseDialog companion);
}

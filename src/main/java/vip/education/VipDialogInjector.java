/*
 * Entry point installed in the fragment component; VipFragmentBase casts its component to this
 * interface and passes the VipEducationDiscountEntranceDialog to inject() on first attach.
 */
package vip.education;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = VipEducationDiscountEntranceDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VipDialogInjector {
  void inject(VipEducationDiscountEntranceDialog vipEducationDiscountEntranceDialog);
}

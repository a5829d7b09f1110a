/*
 * Entry point that the fragment component implements; FocusFragmentBase casts its component to
 * this type and calls inject with the SummerExclusiveProductDialog to fill its fields.
 */
package vip.education;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = SummerExclusiveProductDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FocusFragmentInjector {
  void inject(SummerExclusiveProductDialog fragment);
}

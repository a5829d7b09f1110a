/*
 * Hilt entry point on the fragment component. SquareDetailsBaseFragment casts its component to
 * this type and calls injectMembers on its first attach.
 */
package app.square.details;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import com.valmevik.todolist.square.ui.details.SquareSettingDialogFragment;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = SquareSettingDialogFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SquareDetailsFragmentInjector {
  void injectMembers(SquareSettingDialogFragment squareSettingDialogFragment);
}

package app.square.details;

import dagger.hilt.internal.GeneratedEntryPoint;

import app.components.ViewModelComponent;

import com.valmevik.todolist.square.ui.details.SquareSettingDialogFragment;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

/**
 * SquareDetailsBaseFragment casts its generated component to this to inject
 * SquareSettingDialogFragment's fields.
 */
@OriginatingElement(topLevelClass = SquareSettingDialogFragment.class)
@GeneratedEntryPoint
@InstallIn(ViewModelComponent.class)
public interface SquareDetailsFragmentInjector {
  void injectMembers(SquareSettingDialogFragment squareSettingDialogFragment);
}

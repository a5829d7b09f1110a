package app.square.details;

import support.GeneratedEntryPoint;

import app.components.ViewModelComponent;

import com.valmevik.todolist.square.ui.details.SquareSettingDialogFragment;

import install.InstallIn;

import origin.OriginatingElement;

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

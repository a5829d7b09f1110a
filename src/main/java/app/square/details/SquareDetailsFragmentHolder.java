package app.square.details;

import codegen.Generated;
import codegen.IdentifierNameString;
import codegen.KeepFieldType;

import com.valmevik.todolist.square.ui.details.SquareSettingViewModel;

@Generated
@IdentifierNameString
public final class SquareDetailsFragmentHolder {
  public static @KeepFieldType SquareSettingViewModel fragment;

  public static String fragmentClassName = "com.valmevik.todolist.square.ui.details.b";
}

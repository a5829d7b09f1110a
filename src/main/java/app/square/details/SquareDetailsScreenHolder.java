/*
 * Static holder with no methods. It has a SquareSettingViewModel field that starts out null and a
 * class-name string set when the class loads.
 */
package app.square.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import com.valmevik.todolist.square.ui.details.SquareSettingViewModel;

@DaggerGenerated
@IdentifierNameString
public final class SquareDetailsScreenHolder {
  public static @KeepFieldType SquareSettingViewModel fragment;

  public static String fragmentClassName = "com.valmevik.todolist.square.ui.details.b";
}

package aim.ui.list;

import com.valmevik.todolist.aim.ui.list.AimStateListViewModel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

// Keeps the view model class together with the name it is looked up by.
@dagger.internal.DaggerGenerated
@IdentifierNameString
public final class ViewModelRouteHolder {
  @KeepFieldType
  public static AimStateListViewModel instance;
  /**
   * This field is static and not final, so any assignment changes it for every reader.
   */
  public static String targetName = "com.valmevik.todolist.aim.ui.list.AimStateListViewModel";
}

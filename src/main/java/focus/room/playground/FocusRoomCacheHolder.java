/*
 * Holds only static fields and no behaviour. Nothing in this class assigns room, so it stays null
 * unless written from outside.
 */
package focus.room.playground;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import com.valmevik.todolist.focus.room.feature.room.FocusRoomViewModel;

/** 为 LazyClassKey 保留 {@link FocusRoomViewModel} 类型及其类名。 */
@DaggerGenerated
@IdentifierNameString
public final class FocusRoomCacheHolder {
  @KeepFieldType
  public static FocusRoomViewModel room;

  public static String roomClassName = "com.valmevik.todolist.focus.room.feature.room.c";
}

/*
 * Holds a fixed, ordered list of three drawable resource ids, exposed both as a public static
 * field and through a static getter that returns that same list.
 */
package app.drawables;

import com.valmevik.todolist.R;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Drawable resource ids shared by the UI.
 */
public final class DrawableIds {
  @NotNull
  public static final List<Integer> drawableIds =
      CollectionsKt.listOf(new Integer[] {
          R.drawable.geese_1,
          R.drawable.blob_paintersan,
          R.drawable.fish_narrowfish});

  @NotNull
  public static List<Integer> getDrawableIds() {
    return drawableIds;
  }
}

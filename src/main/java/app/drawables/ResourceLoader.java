/*
 * Declares a single load method that takes a continuation typed for a loaded icon.
 */
package app.drawables;

import Wr.Continuation;

import Zu.NotNull;
import Zu.Nullable;

public interface ResourceLoader {
  @Nullable
  Object load(@NotNull Continuation<? super LoadedIcon> completion);
}

package app.drawables;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The result comes through completion; load itself may return null.
 */
public interface ResourceLoader {
  @Nullable
  Object load(@NotNull Continuation<? super LoadedIcon> completion);
}

package app.share2;

import org.jetbrains.annotations.NotNull;

import android.graphics.Bitmap;

/**
 * The bitmap is returned directly and is declared non-null.
 */
public interface ShareState {
  @NotNull
  Bitmap getShareBitmap();

  void setShareText(@NotNull String shareText);

  void setShareEnabled(boolean shareEnabled);
}

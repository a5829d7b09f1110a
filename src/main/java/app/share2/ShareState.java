/*
 * Contract for a share source: bitmap, sticker URLs, share toggle.
 */
package app.share2;

import org.jetbrains.annotations.NotNull;

import android.graphics.Bitmap;

public interface ShareState {
  @NotNull
  Bitmap getShareBitmap();

  void addSticker(@NotNull String url);

  void setShareEnabled(boolean shareEnabled);
}

package app.share2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import android.graphics.Bitmap;

/**
 * Same contract as ShareState, except the bitmap comes wrapped in a Flow.
 */
public interface ShareStateSource {
  @NotNull
  Flow<Bitmap> getShareBitmap();

  void addSticker(@NotNull String url);

  void setShareEnabled(boolean shareEnabled);
}

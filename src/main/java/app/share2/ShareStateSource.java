package app.share2;

import Ts.i_2;

import org.jetbrains.annotations.NotNull;

import android.graphics.Bitmap;

/**
 * Same contract as ShareState, except the bitmap comes wrapped in i_2.
 */
public interface ShareStateSource {
  @NotNull
  i_2<Bitmap> getShareBitmap();

  void setShareText(@NotNull String shareText);

  void setShareEnabled(boolean shareEnabled);
}

/*
 * Singleton holding two fixed remote audio addresses, one MP3 and one WAV. Both are set in the
 * static initializer and read through instance getters that return the static fields. Compose
 * stability metadata marks the class stable.
 */
package app.focus;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class SoundUrls {
  public static final int $stable = 0;

  @NotNull
  public static final SoundUrls INSTANCE = new SoundUrls();

  @NotNull
  public static final String mp3Url;

  @NotNull
  public static final String wavUrl;

  static {
    // Both fields are final and assigned only here, so they cannot change after class
    // initialization.
    mp3Url = "https://cdn.app.example/attachment/2024/08/13/66bb30c3eaba4.mp3";
    wavUrl = "https://cdn.app.example/attachment/2024/08/13/66bb2c734807d.wav";
  }

  @NotNull
  public final String getMp3Url() {
    return mp3Url;
  }

  @NotNull
  public final String getWavUrl() {
    return wavUrl;
  }
}

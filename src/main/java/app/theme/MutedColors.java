/*
 * Derives a muted palette from BaseColors: the solid colour and its half-alpha and tenth-alpha
 * copies, the accent swatch, and a half-alpha mid swatch. All values are set in the static
 * initialiser.
 */
package app.theme;

import nullness.NonNull;

import androidx.compose.ui.graphics.Color;

import stability.StabilityInferred;

@StabilityInferred(
   parameters = 1
)
public final class MutedColors {
   public static final int $stable = 0;
   @NonNull
   public static final MutedColors INSTANCE = new MutedColors();
   public static final long tertiary;
   public static final long primary;
   public static final long halfTertiary;
   public static final long secondary;
   public static final long highlight;

   public final long getTertiary() {
      return tertiary;
   }

   public final long getPrimary() {
      return primary;
   }

   public final long getHalfTertiary() {
      return halfTertiary;
   }

   public final long getSecondary() {
      return secondary;
   }

   public final long getHighlight() {
      return highlight;
   }

   static {
      // Reading BaseColors.INSTANCE initialises BaseColors first, so these values are ready when
      // they are copied.
      tertiary = BaseColors.INSTANCE.getAccentSwatch();
      primary = BaseColors.INSTANCE.getSolid();
      // Mask 14 keeps red, green and blue, so this value is the mid swatch at alpha 0.5.
      halfTertiary = Color.copy$default(BaseColors.INSTANCE.getMidSwatch(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
      secondary = BaseColors.INSTANCE.getSolidHalf();
      highlight = BaseColors.INSTANCE.getSolidTenth();
   }
}

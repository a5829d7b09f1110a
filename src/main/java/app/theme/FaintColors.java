/*
 * Derives a faint palette from BaseColors, mostly reusing its swatches directly and adding one mid
 * swatch at low alpha. All values are fixed in the static initialiser.
 */
package app.theme;

import nullness.NonNull;

import androidx.compose.ui.graphics.Color;

import stability.StabilityInferred;

@StabilityInferred(
   parameters = 1
)
public final class FaintColors {
   public static final int $stable = 0;
   @NonNull
   public static final FaintColors INSTANCE = new FaintColors();
   public static final long tertiary;
   public static final long primary;
   public static final long faintTertiary;
   public static final long secondary;
   public static final long highlight;

   public final long getTertiary() {
      return tertiary;
   }

   public final long getPrimary() {
      return primary;
   }

   public final long getFaintTertiary() {
      return faintTertiary;
   }

   public final long getSecondary() {
      return secondary;
   }

   public final long getHighlight() {
      return highlight;
   }

   static {
      // Reading BaseColors.INSTANCE runs the BaseColors class initialisation first, so its
      // swatches are set before they are copied here.
      tertiary = BaseColors.INSTANCE.getAccentSwatch();
      primary = BaseColors.INSTANCE.getLightSwatch();
      // Mask 14 keeps red, green and blue, so this value is the mid swatch at alpha 0.1.
      faintTertiary = Color.copy$default(BaseColors.INSTANCE.getMidSwatch(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null);
      secondary = BaseColors.INSTANCE.getMidSwatch();
      highlight = BaseColors.INSTANCE.getSolidThird();
   }
}

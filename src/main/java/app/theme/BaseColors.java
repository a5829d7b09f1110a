/*
 * Holds a base palette as packed Compose colour values in static fields, which the static
 * initialiser fills once and a singleton's getters return. The solid variants are copies of one
 * solid colour with lower alpha.
 */
package app.theme;

import nullness.NonNull;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import stability.StabilityInferred;

@StabilityInferred(
   parameters = 1
)
public final class BaseColors {
   public static final int $stable = 0;
   /**
    * Lets the derived palettes reach these values through the instance getters.
    */
   @NonNull
   public static final BaseColors INSTANCE = new BaseColors();
   /**
    * Colours are stored as packed long values rather than as Color objects.
    */
   public static final long lightSwatch;
   public static final long midSwatch;
   public static final long darkSwatch;
   public static final long accentSwatch;
   public static final long solid;
   public static final long solidHalf;
   public static final long solidThird;
   public static final long solidTenth;

   public final long getLightSwatch() {
      return lightSwatch;
   }

   public final long getMidSwatch() {
      return midSwatch;
   }

   public final long getAccentSwatch() {
      return accentSwatch;
   }

   public final long getDarkSwatch() {
      return darkSwatch;
   }

   public final long getSolid() {
      return solid;
   }

   public final long getSolidTenth() {
      return solidTenth;
   }

   public final long getSolidThird() {
      return solidThird;
   }

   public final long getSolidHalf() {
      return solidHalf;
   }

   static {
      lightSwatch = ColorKt.Color(4280822063L);
      midSwatch = ColorKt.Color(4285361778L);
      darkSwatch = ColorKt.Color(4293388263L);
      accentSwatch = ColorKt.Color(4291282887L);
      solid = Color.Companion.getSolidColor();
      // In copy$default the mask 14 marks red, green and blue as defaulted, so only alpha changes:
      // the three copies are the solid colour at alpha 0.5, 0.3 and 0.1.
      solidHalf = Color.copy$default(Color.Companion.getSolidColor(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
      solidThird = Color.copy$default(Color.Companion.getSolidColor(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null);
      solidTenth = Color.copy$default(Color.Companion.getSolidColor(), 0.1F, 0.0F, 0.0F, 0.0F, 14, null);
   }
}

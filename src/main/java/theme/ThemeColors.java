/*
 * Holds the app's fixed colors as ARGB ints, each parsed once from a hex string when the class
 * loads. They are exposed both as static fields and through getters on the shared INSTANCE. The
 * palette groups four of these colors for use by index.
 */
package theme;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ThemeColors {
   @NonNull
   public static final ThemeColors INSTANCE = new ThemeColors();
   /**
    * Color.parseColor turns a six-digit "#RRGGBB" string into an int with full alpha, so every
    * color here is opaque.
    */
   public static final int darkPrimary = Color.parseColor("#28292F");
   public static final int darkSecondary = Color.parseColor("#28292F");
   public static final int darkTertiary = Color.parseColor("#28292F");
   public static final int lightHint = Color.parseColor("#C7C7C7");
   public static final int lightDivider = Color.parseColor("#DDDDDD");
   public static final int white = Color.parseColor("#FFFFFF");
   public static final int lightSecondary = Color.parseColor("#C7C7C7");
   public static final int darkQuaternary = Color.parseColor("#28292F");
   public static final int grayText = Color.parseColor("#6D6E72");
   public static final int whiteAlt = Color.parseColor("#FFFFFF");
   public static final int yellow = Color.parseColor("#F3CE8B");
   public static final int red = Color.parseColor("#FF9095");
   public static final int green = Color.parseColor("#A7C9B7");
   public static final int blue = Color.parseColor("#B2BDF6");
   public static final int lightGray = Color.parseColor("#E6E6E6");
   /**
    * The order is yellow, red, green, blue, so index 0 is yellow and index 3 is blue. getPalette
    * returns this same array object, so every caller sees one shared array.
    */
   @NonNull
   public static final Integer[] palette = new Integer[]{yellow, red, green, blue};
   public static final int paletteSize = 8;

   public final int getDarkSecondary() {
      return darkSecondary;
   }

   public final int getDarkTertiary() {
      return darkTertiary;
   }

   public final int getDarkPrimary() {
      return darkPrimary;
   }

   public final int getLightHint() {
      return lightHint;
   }

   public final int getLightDivider() {
      return lightDivider;
   }

   public final int getWhite() {
      return white;
   }

   @NonNull
   public final Integer[] getPalette() {
      return palette;
   }

   public final int getWhiteAlt() {
      return whiteAlt;
   }

   public final int getBlue() {
      return blue;
   }

   public final int getGreen() {
      return green;
   }

   public final int getRed() {
      return red;
   }

   public final int getYellow() {
      return yellow;
   }

   public final int getLightGray() {
      return lightGray;
   }

   public final int getLightSecondary() {
      return lightSecondary;
   }

   public final int getDarkQuaternary() {
      return darkQuaternary;
   }

   public final int getGrayText() {
      return grayText;
   }
}

/*
 * An abstract holder for one integer constant, DEFAULT_VALUE, set to zero.
 */
package app.common2;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public abstract class PetConstants {
  public static final int DEFAULT_VALUE                           = 0x00000000;
}

/*
 * Holds one constant string tag, exposed as a field and through a getter.
 */
package app.addtodo.popup;

import org.jetbrains.annotations.NotNull;

public final class FetchPopupTipsTag {
  @NotNull
  public static final String tag = "FetchPopupTipsController";

  @NotNull
  public static final String getTag() {
    return tag;
  }
}

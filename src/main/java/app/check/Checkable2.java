/*
 * Lets a caller ask whether something is in a checked state.
 */
package app.check;

public interface Checkable2 {
    boolean isChecked();
}

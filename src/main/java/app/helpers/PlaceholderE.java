/*
 * Declares a final class with no members, so it holds no state.
 */
package app.helpers;

public final class PlaceholderE {
}

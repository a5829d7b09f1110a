/*
 * Empty final class that holds no state and has no behavior.
 */
package app.ext;

public final class PlaceholderMarker {
}

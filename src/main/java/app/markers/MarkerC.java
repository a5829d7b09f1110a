/*
 * Empty final class with no fields, methods or state of its own.
 */
package app.markers;

public final class MarkerC {

}

/*
 * Marker component interface extending Hilt's GeneratedComponent, declaring no members.
 */
package hilt.markers;

public interface ComponentMarker extends dagger.hilt.internal.GeneratedComponent {
}

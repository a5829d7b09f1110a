/*
 * Memberless interface that only carries the TypeMarkerAnnotation.
 */
package inject;

import annotations.TypeMarkerAnnotation;

@TypeMarkerAnnotation
public interface EmptyMarker {
}

package widget2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept in the class file but not visible through reflection at run time.
 */
@meta.Retention(meta.AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
public @interface BinaryRetainedMarker {
}

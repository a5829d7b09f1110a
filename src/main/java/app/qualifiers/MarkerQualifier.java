/*
 * Qualifier annotation with no members that marks an injected binding apart from others, kept in
 * class files only.
 */
package app.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@Qualifier
public @interface MarkerQualifier {
}

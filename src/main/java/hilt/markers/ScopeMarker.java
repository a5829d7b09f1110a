/*
 * Member-less type annotation with default class-file retention, invisible to reflection.
 */
package hilt.markers;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface ScopeMarker { }

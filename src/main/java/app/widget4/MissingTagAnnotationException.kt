/*
 * Puts the offending class's simple name in its error message.
 */
package app.widget4

class MissingTagAnnotationException(clz: Class<*>) : RuntimeException("can not find annotation for archiving the tag of the widget worker named ${clz.simpleName}")

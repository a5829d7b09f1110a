package app.response

/**
 * Base of the server responses. The Java responses call it with a null marker, as Kotlin's own
 * subclasses do through the default.
 */
abstract class BaseResponse(@Suppress("UNUSED_PARAMETER") marker: Any? = null)

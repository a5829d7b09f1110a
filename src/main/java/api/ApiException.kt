package api

/**
 * A backend answer with a code other than success; the message is the server's, or null.
 */
class ApiException(message: String?) : Exception(message)

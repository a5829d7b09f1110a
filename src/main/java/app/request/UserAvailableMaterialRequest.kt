package app.request

import serialization.FieldAlias

/**
 * Page is sent under the short key p; timestamp fixed at construction.
 */
data class UserAvailableMaterialRequest(
    @FieldAlias("name") val name: String,
    @FieldAlias("p") val page: Int,
    @FieldAlias("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()

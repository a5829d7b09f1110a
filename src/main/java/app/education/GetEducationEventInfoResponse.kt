package app.education

import Pe.c_2

/**
 * The annotation says "product" while the property is named info, so search for both names.
 */
data class GetEducationEventInfoResponse(
    @c_2("product")
    val info: EducationEventInfoNetwork,
    @c_2("server_time")
    val serverTime: Long,
)

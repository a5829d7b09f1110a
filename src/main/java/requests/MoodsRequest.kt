package requests

import Pe.c_2

/**
 * dateStart and dateEnd are unchecked strings; timestamp is fixed at construction.
 */
data class MoodsRequest(
    @field:c_2("start_date") val dateStart: String,
    @field:c_2("end_date") val dateEnd: String,
    @field:c_2("timestamp") val timestamp: Long = System.currentTimeMillis()
)

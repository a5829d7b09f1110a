package app.request

import Pe.c_2

data class QueryOrderRequest(
    @c_2("order_id")
    val orderId: Long,
    @c_2("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
) {

    /**
     * This is written by hand, so a new constructor field must be added here too.
     */
    override fun toString(): String {
        return "QueryOrderRequest(orderId=$orderId, timestamp=$timestamp)"
    }
}

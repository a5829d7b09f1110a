/*
 * Carries an order id and the time the object was built, which Gson writes under the keys order_id
 * and timestamp.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class QueryOrderRequest(
    @SerializedName("order_id")
    val orderId: Long,
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
) {

    override fun toString(): String {
        return "QueryOrderRequest(orderId=$orderId, timestamp=$timestamp)"
    }
}

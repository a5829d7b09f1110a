/*
 * Names a type string and stamps it with the millisecond time at which the object was constructed.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class UnbindMethodRequest(
    @SerializedName("type") val type: String,
    @SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest() {

    override fun toString(): String {
        return "UnbindMethodRequest(type=$type, timestamp=$timestamp)"
    }

}

/*
 * Gson-mapped body carrying an optional, mutable code and a timestamp taken when the instance is
 * built.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class MemberDoubleVipRequest(
    @field:SerializedName("code")
    var code:String? = null,
    @field:SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
): BaseRequest()

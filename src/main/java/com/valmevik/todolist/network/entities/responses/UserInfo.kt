/*
 * Models a user record read by Gson, with each property bound to the JSON key in its
 * SerializedName rather than to its Kotlin name. A property can therefore be renamed without harm,
 * but editing a key string breaks parsing. Several names differ from their keys, such as pid being
 * read into referrer.
 */
package com.valmevik.todolist.network.entities.responses

import com.google.gson.annotations.SerializedName

data class UserInfo(
        @SerializedName("id") val id: Int,
        @SerializedName("level_id") val level: Int,
        @SerializedName("pid") val referrer: Int,
        @SerializedName("invited_code") val invited: String,
        @SerializedName("username") val username: String,
        @SerializedName("mobile") val mobile: String,
        @SerializedName("nickname") val nickname: String,
        @SerializedName("sex") val sex: Int,
        @SerializedName("photo") val photo: String,
        @SerializedName("birthday") val birthday: String,
        @SerializedName("is_vip") val isVip: Boolean,
        @SerializedName("vip_stime") val vipBeginTime: Long,
        @SerializedName("vip_etime") val vipFinishTime: Long,
        @SerializedName("login_time") val lastLoginTime: Long,
        @SerializedName("login_ip") val lastLoginIp: String,
        @SerializedName("push_token") val push: String
) {
    /**
     * These are plain Int codes, and nothing here checks that sex holds one of them.
     */
    companion object {
        const val SEX_UNKNOWN = 0
        const val SEX_MALE = 1
        const val SEX_FEMALE = 2
    }
}

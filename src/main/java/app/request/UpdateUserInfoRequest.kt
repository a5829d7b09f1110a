package app.request

import serialization.FieldAlias

// ====== 用户信息相关请求 ======

data class UpdateUserInfoRequest(
    @FieldAlias("nickname") val nickname: String?,
    @FieldAlias("sex") val sex: Int?,
    @FieldAlias("birthday") val birthday: String?,
    @FieldAlias("push") val push: String?,
    @FieldAlias("photo") val photo: String?,
    @FieldAlias("timestamp") val timestamp: Long = System.currentTimeMillis()
) : BaseRequest()

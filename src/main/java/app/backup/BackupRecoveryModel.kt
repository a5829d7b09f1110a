/*
 * Row data for BackupRecoveryAdapter: type selects the row layout, and only file rows carry a
 * FileBean.
 */
package app.backup

import app.response.TodolistPullResponse.FileBean

data class BackupRecoveryModel(val type: Int, private val bean: FileBean? = null) {
    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_HEADER = 1
        const val TYPE_TIP = 3
    }

    val typeCode: Int
        get() = type

    val beanOrNull: FileBean?
        get() = bean
}

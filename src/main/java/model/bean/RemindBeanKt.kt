/*
 * Reports a reminder as active only when its handleType equals 1.
 */
package model.bean

import com.valmevik.todolist.database.bean.RemindBean

internal val RemindBean.active: Boolean
    get() = handleType == 1

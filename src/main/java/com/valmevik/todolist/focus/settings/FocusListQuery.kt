/*
 * Passes the share model's focuses to NetworkClient.updateFocusList; the !! throws when the
 * activity has no share model.
 */
package com.valmevik.todolist.focus.settings

import api.NetworkClient
import com.valmevik.todolist.database.bean.Focus

suspend fun focusListQuery(activity: FocusEndActivity): Pair<Boolean, List<Focus>> =
    NetworkClient.updateFocusList(activity.getShareModel()!!.focuses)

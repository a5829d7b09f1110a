/*
 * Hands the focus list to NetworkClient.updateFocusList and returns the pair it gives back.
 */
package app.focus.dialog

import api.NetworkClient
import com.valmevik.todolist.database.bean.Focus

suspend fun refreshFocusList(focusList: List<Focus>): Pair<Boolean, List<Focus>> {
    return NetworkClient.updateFocusList(focusList)
}

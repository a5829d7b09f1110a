/*
 * Reads three integer settings out of a SyncTodo's extendField JSON; a null field, unparsable
 * JSON, or a key that is missing or not an int gives 0.
 */
package app.sync

import org.json.JSONObject

val SyncTodo.tipHandleTime: Int
    get() = try {
        JSONObject(extendField ?: "").getInt("tip_handle_time")
    } catch (e: Exception) {
        null
    } ?: 0
val SyncTodo.tipHandleType: Int
    get() = try {
        JSONObject(extendField ?: "").getInt("tip_handle_type")
    } catch (e: Exception) {
        null
    } ?: 0
val SyncTodo.tipRepeat: Int
    get() = try {
        JSONObject(extendField ?: "").getInt("tip_repeat")
    } catch (e: Exception) {
        null
    } ?: 0

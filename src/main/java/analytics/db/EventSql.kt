/*
 * Builds raw SQL strings for the events table and maps cursor rows back to Event objects. Text
 * values are put inline into SQL string literals after escape doubles their single quotes.
 */
package analytics.db

import android.database.Cursor
import app.telemetry.Request.Event
import java.util.UUID

object EventSql {
    const val createTableSql =
        "CREATE TABLE events (id TEXT PRIMARY KEY,event TEXT,duration INTEGER,properties TEXT)"
    const val dropTableSql = "DROP TABLE IF EXISTS events"

    fun buildDeleteSql(event: Event): String {
        // Matches on the id that readEvent filled from the id column, which is the UUID assigned
        // at insert.
        return "DELETE FROM events WHERE id = '" + escape(event.id) + "'"
    }

    fun readEvent(cursor: Cursor): Event {
        return Event(
            cursor.getString(cursor.getColumnIndex("event")),
            cursor.getLong(cursor.getColumnIndex("duration")),
            cursor.getString(cursor.getColumnIndex("properties")),
            cursor.getString(cursor.getColumnIndex("id"))
        )
    }

    fun buildInsertSql(event: Event): String {
        // The row id is a new random UUID rather than event.id, so every call adds a distinct row,
        // even for the same event.
        val uuid = UUID.randomUUID().toString()
        return "INSERT INTO events (id,event,duration,properties) VALUES ('" + uuid + "','" + escape(event.code) + "'," + event.duration + ",'" + escape(event.properties) + "')"
    }

    fun buildSelectAllSql(): String {
        return "SELECT * FROM events"
    }

    /** 将单引号加倍,使值可以放在 SQL 字符串字面量中 */
    private fun escape(value: String?): String? = value?.replace("'", "''")
}

/*
 * Opens the analytics SQLite database and creates its events table from the SQL held in EventSql.
 */
package analytics.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class AnalyticsOpenHelper(context: Context) : SQLiteOpenHelper(context, "MXMAnalytic.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(EventSql.createTableSql)
    }

    /**
     * Any version change drops the events table and recreates it empty, so stored rows are lost
     * rather than migrated.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL(EventSql.dropTableSql)
        onCreate(db)
    }

    companion object AnalyticsOpenHelperCompanion {}
}

package app.calendar2

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.valmevik.todolist.user.login.LoginManager

// 数据库升级

/**
 * 数据库升级 版本1到版本2
 */
fun getMigration1To2(): Migration = MIGRATION_1_2

private val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE todo_bean ADD COLUMN lsort INTEGER NOT NULL DEFAULT 0")
    }
}

/** 数据库升级 版本2到版本3 */
fun getMigration2To3(): Migration = MIGRATION_2_3

private val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The column is nullable with a NULL default, so existing category rows get url NULL.
        database.execSQL("ALTER TABLE todo_cat_bean ADD COLUMN url VARCHAR DEFAULT NULL")
    }
}

/** 数据库升级 版本3到版本4*/
fun getMigration3To4(): Migration = MIGRATION_3_4

/**
 * Creates the focus table; IF NOT EXISTS turns the statement into a no-op when a table of that
 * name is already there, leaving its existing columns untouched.
 */
private val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `focus` " +
                    "(`id` TEXT NOT NULL, " +
                    "`title` TEXT, " +
                    "`tid` TEXT, " +
                    "`todo_date` INTEGER NOT NULL, " +
                    "`create_time` INTEGER NOT NULL, " +
                    "`end_time` INTEGER NOT NULL, " +
                    "`duration` INTEGER NOT NULL, " +
                    "`actual_duration` INTEGER NOT NULL, " +
                    "`audio_url` TEXT, " +
                    "`bg` TEXT, " +
                    "PRIMARY KEY(`id`))"
        )
    }
}

/** 数据库升级 版本4到版本5 */
fun getMigration4To5(): Migration = MIGRATION_4_5

private val MIGRATION_4_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite adds one column per ALTER TABLE statement, so the two columns need two calls;
        // ppid starts NULL and delay starts 0 on existing rows.
        database.execSQL("ALTER TABLE todo_bean ADD COLUMN ppid VARCHAR DEFAULT NULL")
        database.execSQL("ALTER TABLE todo_bean ADD COLUMN delay INTEGER NOT NULL DEFAULT 0")
    }
}

/** 数据库升级 版本5到版本6 */
fun getMigration5To6(): Migration = MIGRATION_5_6

private val MIGRATION_5_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE todo_bean ADD COLUMN delayOprate INTEGER NOT NULL DEFAULT 0")
    }
}

/** 数据库升级 版本6到版本7 */
fun getMigration6To7(): Migration = MIGRATION_6_7

private val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE todo_bean ADD COLUMN abandoned INTEGER NOT NULL DEFAULT 0")
        // After abandoned is added, every existing row's delay is raised by one, e.g. 0 becomes 1
        // and 3 becomes 4; rows inserted after this step are not changed by it.
        database.execSQL("UPDATE todo_bean set delay=delay+1")
    }
}

/** 数据库升级 版本7到版本8 */
fun getMigration7To8(): Migration = MIGRATION_7_8
private val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE todo_bean ADD COLUMN tid INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE todo_bean ADD COLUMN rid TEXT DEFAULT NULL")
    }
}

/** 数据库升级 版本8到版本9 */
fun getMigration8To9(): Migration = MIGRATION_8_9
private val MIGRATION_8_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The extra spaces inside the statement are ignored by SQLite; all three tip columns start
        // at 0.
        database.execSQL("ALTER TABLE todo_bean ADD COLUMN tip_repeat      INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE todo_bean ADD COLUMN tip_handle_type INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE todo_bean ADD COLUMN tip_handle_time INTEGER NOT NULL DEFAULT 0")
    }
}

/** 数据库升级 版本9到版本10 */
fun getMigration9To10(): Migration = MIGRATION_9_10
private val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Adds rid to the focus table created in the 3→4 step; existing focus rows get NULL.
        database.execSQL("ALTER TABLE focus ADD COLUMN rid TEXT DEFAULT NULL")
    }
}

/** 数据库升级 版本10到版本11 */
fun getMigration10To11(): Migration = MIGRATION_10_11
private val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val userId = LoginManager.getUserId()
        // todo_bean
        database.execSQL("ALTER TABLE todo_bean ADD COLUMN user INTEGER NOT NULL DEFAULT $userId")
        database.execSQL("ALTER TABLE todo_bean ADD COLUMN is_synced INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE todo_bean ADD COLUMN is_remind INTEGER NOT NULL DEFAULT 0")
        // No default is given, so extend_field is NULL on existing rows.
        database.execSQL("ALTER TABLE todo_bean ADD COLUMN extend_field TEXT")

        // todo_cat_bean
        database.execSQL("ALTER TABLE todo_cat_bean ADD COLUMN create_time INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE todo_cat_bean ADD COLUMN update_time INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE todo_cat_bean ADD COLUMN user INTEGER NOT NULL DEFAULT $userId")
        database.execSQL("ALTER TABLE todo_cat_bean ADD COLUMN is_synced INTEGER NOT NULL DEFAULT 0")

        // focus
        database.execSQL("ALTER TABLE focus ADD COLUMN update_time INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE focus ADD COLUMN user INTEGER NOT NULL DEFAULT $userId")
        database.execSQL("ALTER TABLE focus ADD COLUMN is_synced INTEGER NOT NULL DEFAULT 0")

        // sync_time
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `sync_time` (" +
                    "`user` INTEGER NOT NULL, " +
                    "`type` INTEGER NOT NULL, " +
                    "`time` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`user`, `type`))"
        )

        // todo_deleted_bean
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `todo_deleted_bean` (" +
                    "`id` TEXT NOT NULL PRIMARY KEY, " +
                    "`user` INTEGER NOT NULL, " +
                    "`type` INTEGER NOT NULL)"
        )
        // table_remind
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `table_remind`(\n" +
                    "    `tid` TEXT NOT NULL PRIMARY KEY,\n" +
                    "    `handle_type` INTEGER NOT NULL DEFAULT 0,\n" +
                    "    `handle_time` INTEGER NOT NULL DEFAULT 0,\n" +
                    "    `delay_time` INTEGER NOT NULL DEFAULT 0\n" +
                    ")"
        )
    }
}

/** 数据库升级 版本11到版本12 */
fun getMigration11To12(): Migration = MIGRATION_11_12
private val MIGRATION_11_12 = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // todo_bean
        database.execSQL("ALTER TABLE todo_bean ADD COLUMN state INTEGER NOT NULL DEFAULT 0")
    }
}

/** 数据库升级 版本12到版本13 */
fun getMigration12To13(): Migration = MIGRATION_12_13
/**
 * vip_time_record is keyed by uid, so it holds at most one fix_time row per user.
 */
private val MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // vip_time_record
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `vip_time_record`" +
                    "(`uid` INTEGER NOT NULL PRIMARY KEY, " +
                    "`fix_time` INTEGER NOT NULL)"
        )
    }
}

/** 数据库升级 版本13到版本14 */
fun getMigration13To14(): Migration = MIGRATION_13_14
private val MIGRATION_13_14 = object : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Every column except buff, icon and experience is NOT NULL without a default, so each
        // insert into table_target must supply those values.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `table_target` " +
                    "(`id` TEXT NOT NULL, " +
                    "`title` TEXT NOT NULL, " +
                    "`buff` TEXT, " +
                    "`begin_time` INTEGER NOT NULL, " +
                    "`end_time` INTEGER NOT NULL, " +
                    "`icon` TEXT, " +
                    "`sort` INTEGER NOT NULL, " +
                    "`status` INTEGER NOT NULL, " +
                    "`experience` TEXT, " +
                    "`create_time` INTEGER NOT NULL, " +
                    "`update_time` INTEGER NOT NULL, " +
                    "`finish_time` INTEGER NOT NULL, " +
                    "`user` INTEGER NOT NULL, " +
                    "`is_synced` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))"
        )
        // target_id refers to a target only by value; no FOREIGN KEY clause is declared, so SQLite
        // does not check that the target exists.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `table_target_milepost` " +
                    "(`id` TEXT NOT NULL, " +
                    "`target_id` TEXT NOT NULL, " +
                    "`title` TEXT NOT NULL, " +
                    "`sort` INTEGER NOT NULL, " +
                    "`status` INTEGER NOT NULL, " +
                    "`create_time` INTEGER NOT NULL, " +
                    "`update_time` INTEGER NOT NULL, " +
                    "`finish_time` INTEGER NOT NULL, " +
                    "`user` INTEGER NOT NULL, " +
                    "`is_synced` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`id`))"
        )
    }
}

/** 数据库升级 版本14到版本15 */
fun getMigration14To15(): Migration = MIGRATION_14_15
private val MIGRATION_14_15 = object : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Adds type to focus; existing focus rows start at 0.
        database.execSQL("ALTER TABLE focus ADD COLUMN type INTEGER NOT NULL DEFAULT 0")
    }
}

/** 数据库升级 版本15到版本16 */
fun getMigration15To16(): Migration = MIGRATION_15_16
private val MIGRATION_15_16 = object : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Extends the milepost table created in the 13→14 step: time_point starts at 0 and
        // introduce at NULL.
        database.execSQL("ALTER TABLE table_target_milepost ADD COLUMN time_point INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE table_target_milepost ADD COLUMN introduce TEXT")
    }
}

/** 数据库升级 版本16到版本17 */
fun getMigration16To17(): Migration = MIGRATION_16_17
private val MIGRATION_16_17 = object : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE todo_bean ADD COLUMN todo_stime INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE todo_bean ADD COLUMN todo_etime INTEGER NOT NULL DEFAULT 0")
    }
}

/**
 * 通过构建器 DSL 生成字符串。
 */
fun buildSql(block: EventBuilder.() -> Unit): String {
    // A fresh EventBuilder is made on each call, the block runs with it as receiver, and the
    // result of parseRRules is returned, so no state carries over between calls.
    val builder = EventBuilder()
    builder.block()
    return builder.parseRRules()
}

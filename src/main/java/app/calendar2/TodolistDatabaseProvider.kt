package app.calendar2

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.valmevik.todolist.database.AbstractTodolistDatabase

/**
 * 用于提供 Room 数据库的实例。
 */
object TodolistDatabaseProvider {
    /**
     * 创建并返回 AbstractTodolistDatabase 实例。
     *
     * @param context 上下文。
     * @param onOpenCallback 可选的数据库回调函数。
     * @return AbstractTodolistDatabase 实例。
     */
    fun createDatabase(
        context: Context,
        onOpenCallback: ((SupportSQLiteDatabase) -> Unit)? = null
    ): AbstractTodolistDatabase {
        // allowMainThreadQueries lets queries run on the main thread without Room rejecting them.
        return Room
            .databaseBuilder(context, AbstractTodolistDatabase::class.java, "todolist")
            .allowMainThreadQueries()
            .addCallback(object : RoomDatabase.Callback() {
                // Runs every time the database is opened; when onOpenCallback is null the safe
                // call makes this do nothing.
                override fun onOpen(db: SupportSQLiteDatabase) {
                    onOpenCallback?.invoke(db)
                }
            })
            .addMigrations(
                getMigration1To2(),
                getMigration2To3(),
                getMigration3To4(),
                getMigration4To5(),
                getMigration5To6(),
                getMigration6To7(),
                getMigration7To8(),
                getMigration8To9(),
                getMigration9To10(),
                getMigration10To11(),
                getMigration11To12(),
                getMigration12To13(),
                getMigration13To14(),
                getMigration14To15(),
                getMigration15To16(),
                getMigration16To17()
            )
            .build()
    }
}

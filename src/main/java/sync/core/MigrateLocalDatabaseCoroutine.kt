package sync.core

import com.valmevik.todolist.database.TodolistDatabase
import app.log.LogUtils
import app.ui.UserEventReporter
import com.valmevik.todolist.database.bean.toDebugString
import java.util.Locale

/** 迁移当前用户的本地 todo / focus / category 数据。 */
suspend fun migrateLocalDatabaseCoroutine() {
    TodolistDatabase.findOwnerForHomeless()
    val list = TodolistDatabase.getAllTodoBeanList()
    // The list is fetched before this delete, so the beans stay in memory and are written back
    // after normalisation.
    TodolistDatabase.getDatabase().todoBeanDao.deleteAllByUser(com.valmevik.todolist.user.login.LoginManager.getUserId())
    UserEventReporter.logMessage("调用migrateLocalDatabase()")

    var resultBeans = ConfirmDialogs.prepareTodos(list)
    when (ConfirmDialogs.migrateMode()) {
        1 -> {
            // 什么都不做
        }

        else -> {
            resultBeans.forEach {
                it.id = it.id.lowercase(Locale.ROOT)
                it.pid = it.pid?.lowercase(Locale.ROOT)
                it.ppid = it.ppid?.lowercase(Locale.ROOT)
                it.cid = it.cid?.lowercase(Locale.ROOT)
                it.rid = it.rid?.lowercase(Locale.ROOT)
                // Titles longer than 2000 characters keep only their first 2000, so a
                // 2500-character title becomes 2000.
                if (it.title.length > 2000) {
                    it.title = it.title.substring(0, 2000)

                }
            }
            ConfirmDialogs.persistTodos(resultBeans, true)
        }
    }

    // distinctBy keeps the first bean for each id in comparator order; after lowercasing, ids that
    // differed only by case collapse to one.
    val resultAfterClearDup =
        resultBeans.sortedWith(TodoBeanComparator()).distinctBy { it.id }

    resultAfterClearDup.forEach {
        if (it.id == "c87240d75fc279ba6db039e614b5b99a") {
            LogUtils.logVerboseWithTag("DevTest", "SyncHelper.migrateLocalDatabase()->${it.toDebugString()}")
        }
        if (it.id == "606734364150856e6fa060faa7763b7c") {
            LogUtils.logVerboseWithTag("DevTest", "SyncHelper.migrateLocalDatabase()->${it.toDebugString()}")
        }

        when (ConfirmDialogs.migrateMode()) {
            2 -> {
                //重置时间opt
                it.updateTime = System.currentTimeMillis() / 1000
            }
        }
    }

    TodolistDatabase.updateTodoBeans(*resultAfterClearDup.toTypedArray())

    val focusList = TodolistDatabase.getAllFocusDirectly()
    TodolistDatabase.getDatabase().focusDao.deleteAllByUser(com.valmevik.todolist.user.login.LoginManager.getUserId())
    focusList.forEach {
        //全小写
        it.id = it.id.lowercase(Locale.ROOT)
        it.tid = it.tid?.lowercase(Locale.ROOT)
        it.rid = it.rid?.lowercase(Locale.ROOT)

        //opt:防止出现0值
        if (it.updateTime == 0L) {
            it.updateTime = it.createTime
        }
    }

    //直接更新了，没有sync
    TodolistDatabase.updateFocusesNoSync(*focusList.toTypedArray())

    val categories = TodolistDatabase.getCategoriesList()
    TodolistDatabase.getDatabase().todoDao.deleteByUser(com.valmevik.todolist.user.login.LoginManager.getUserId())
    categories.forEach {
        //全小写
        it.id = it.id.lowercase(Locale.ROOT)

        //opt:防止出现0值
        if (it.updateTime == 0L) {
            it.updateTime = it.createTime
        }
        TodolistDatabase.updateCatNoSync(it)
    }
}

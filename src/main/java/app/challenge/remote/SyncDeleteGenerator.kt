package app.challenge.remote

import model.bean.TodoDeletedBean
import com.valmevik.todolist.database.AbstractTodolistDatabase
import com.valmevik.todolist.user.login.LoginManager

/**
 * Every query and delete is scoped to LoginManager.getUserId() as read at call time, so rows follow
 * whoever is logged in at that moment.
 */
class SyncDeleteGenerator(private val database: AbstractTodolistDatabase) : ChallengeApi {
    override suspend fun queryType1(): List<TodoDeletedBean>? {
        return database.targetDao2.queryByUserAndType(LoginManager.getUserId(), 1)
    }

    override suspend fun deleteByType(type: Int) {
        database.targetDao2.deleteByUserAndType(LoginManager.getUserId(), type)
    }

    override suspend fun deleteIdsOfType1(ids: Array<out String>) {
        database.targetDao2.deleteItems(
                *ids.map { TodoDeletedBean(it, LoginManager.getUserId(), 1) }.toTypedArray()
        )
    }

    override suspend fun queryType2(): List<TodoDeletedBean>? {
        return database.targetDao2.queryByUserAndType(LoginManager.getUserId(), 2)
    }

    override suspend fun deleteIdsOfType2(ids: Array<out String>) {
        database.targetDao2.deleteItems(
                *ids.map { TodoDeletedBean(it, LoginManager.getUserId(), 2) }.toTypedArray()
        )
    }

    override suspend fun deleteType2() {
        database.targetDao2.deleteByUserAndType(LoginManager.getUserId(), 2)
    }

    override suspend fun queryType3(): List<TodoDeletedBean>? {
        return database.targetDao2.queryByUserAndType(LoginManager.getUserId(), 3)
    }

    override suspend fun deleteIdsOfType3(ids: Array<out String>) {
        database.targetDao2.deleteItems(
                *ids.map { TodoDeletedBean(it, LoginManager.getUserId(), 3) }.toTypedArray()
        )
    }

    override suspend fun deleteType3() {
        database.targetDao2.deleteByUserAndType(LoginManager.getUserId(), 3)
    }

    override suspend fun queryDeletedByType(type: Int): List<TodoDeletedBean>? {
        return database.targetDao2.queryByUserAndType(LoginManager.getUserId(), type)
    }

    override suspend fun deleteType1() {
        database.targetDao2.deleteByUserAndType(LoginManager.getUserId(), 1)
    }

    /**
     * getUserId() is read once per id inside map, so each bean carries the user as it was at the
     * moment that bean was built.
     */
    override suspend fun deleteIdsByType(type: Int, ids: Array<out String>) {
        database.targetDao2.deleteItems(
                *ids.map { TodoDeletedBean(it, LoginManager.getUserId(), type) }.toTypedArray()
        )
    }
}

package cat

import app.time2.TodoCatToLocalTimeConverter
import app.time2.TodoCatToUtcTimeConverter
import app.time2.TodoCatTimeMapper
import app.todo.dao.TodoCatDao
import com.valmevik.todolist.database.bean.TodoCatBean
import javax.inject.Inject

class TodoCatLoader @Inject constructor(private val catDao: TodoCatDao) {
    private val cache =
        TodoCatTimeMapper(TodoCatToUtcTimeConverter(), TodoCatToLocalTimeConverter())

    fun load(id: String): TodoCatBean? {
        // A missing row returns null at once, and the mapper is skipped.
        val cat = catDao.getById(id) ?: return null
        // The mapper's return value is ignored, and the bean returned is the same object the DAO
        // produced.
        cache.toLocalTime(cat)
        return cat
    }
}

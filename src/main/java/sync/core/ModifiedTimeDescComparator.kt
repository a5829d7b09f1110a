package sync.core

import com.valmevik.todolist.database.bean.TodoBean

class ModifiedTimeDescComparator : Comparator<TodoBean> {
    /**
     * Newer first: updateTime 200 sorts before 100; equal times return 0.
     */
    override fun compare(o1: TodoBean, o2: TodoBean): Int {
        return o2.updateTime.compareTo(o1.updateTime)
    }
}

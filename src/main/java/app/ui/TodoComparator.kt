package app.ui

import com.valmevik.todolist.Preference
import com.valmevik.todolist.database.bean.TodoBean
import java.util.Comparator

class TodoComparator : Comparator<TodoBean> {

  /**
   * Type 2 ranks before type 1; type 0 and unknown types come first.
   */
  private fun priorityKey(bean: TodoBean): Int {
    return when (bean.type) {
      0 -> 0
      1 -> 2
      2 -> 1
      else -> 0
    }
  }

  private fun unscheduledKey(bean: TodoBean): Boolean {
    // false sorts before true, so state -1 items trail others.
    return bean.state == -1
  }

  private fun titleKey(bean: TodoBean): Int {
    return bean.lsort
  }

  /**
   * Read once when built; a changed preference needs a new comparator.
   */
  private val reverseOrder = Preference.isReverseOrderEnabled()

  private fun sortKeyByOrder(bean: TodoBean): Long {
    // Negation sorts newest first: 200 becomes -200, ahead of -100.
    return if (reverseOrder) { - bean.updateTime } else { bean.updateTime }
  }

  override fun compare(o1: TodoBean?, o2: TodoBean?): Int {
    if (o1 === o2) return SAME_BEAN
    // Nulls sort first.
    if (o1 === null) return LESS_THAN
    if (o2 === null) return GREATER_THAN

    return compareValuesBy(o1, o2, ::priorityKey, ::unscheduledKey, ::titleKey, ::sortKeyByOrder)
  }

  internal companion object {
    private const val SAME_BEAN = 0
    private const val LESS_THAN = -1
    private const val GREATER_THAN = 1
  }
}

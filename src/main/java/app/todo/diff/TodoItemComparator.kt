package app.todo.diff

import app.log.LogUtils
import app.quadrant.TodoBeanItem

/**
 * @Description: 比较新老数据是否相同
 */
object TodoItemComparator {


     /**
      * A null bean on both sides passes each bean check, because null == null is true through the
      * safe calls.
      */
     fun areContentsSame(oldItem: TodoBeanItem, newItem: TodoBeanItem): Boolean {
        val sameContent =
            oldItem.type == newItem.type &&
                    oldItem.url == newItem.url &&
                    oldItem.bean?.title == newItem.bean?.title &&
                    oldItem.bean?.beginTime == newItem.bean?.beginTime &&
                    oldItem.bean?.type == newItem.bean?.type &&
                    oldItem.bean?.cid == newItem.bean?.cid &&
                    oldItem.bean?.description == newItem.bean?.description &&
                    oldItem.bean?.clockTime == newItem.bean?.clockTime &&
                    oldItem.bean?.rule == newItem.bean?.rule &&
                    oldItem.bean?.endTime == newItem.bean?.endTime &&
                    oldItem.bean?.updateTime == newItem.bean?.updateTime &&
                    oldItem.bean?.finishTime == newItem.bean?.finishTime &&
                    oldItem.bean?.delay == newItem.bean?.delay &&
                    oldItem.bean?.delayOperation == newItem.bean?.delayOperation &&
                    oldItem.bean?.type == newItem.bean?.type &&
                    oldItem.bean?.extendField == newItem.bean?.extendField &&
                    oldItem.bean?.remind == newItem.bean?.remind &&
                    oldItem.bean?.type==newItem.bean?.type

        //遍历待办事项列表， 比较内容是否相等
        val oldDetailModels = oldItem.subPlans
        val newDetailModels = newItem.subPlans
        // If both sub-plan lists are null, this is null == null, which is true, and the loop is
        // skipped. If one list is null and the other is empty, it is null == 0, which is false.
        var sameDetailItem = oldDetailModels?.size == newDetailModels?.size
        if (oldDetailModels != null && newDetailModels != null && sameDetailItem) {
            for (index in oldDetailModels.indices) {
                val detailModel = oldDetailModels[index]
                // Each pass overwrites the flag. The break on the first mismatch keeps it false.
                // For example, finished values [false, true] against [false, false] with the same
                // titles stop at index 1 with false.
                sameDetailItem = detailModel.title == newDetailModels[index].title &&
                        detailModel.finished == newDetailModels[index].finished
                LogUtils.logVerboseWithTag(
                    "TodoBeanItemComparator",
                    "${detailModel.title}=${detailModel.finished}, " +
                            "${newDetailModels[index].title}=${newDetailModels[index].finished}"
                )
                if (!sameDetailItem) {
                    break
                }
            }

        }
        // clockTime is compared only by its size, so two lists of the same length with different
        // entries count as equal here.
        val sameRemindBean =
            oldItem.reminderBean?.handleType == newItem.reminderBean?.handleType &&
                    oldItem.reminderBean?.handleTime == newItem.reminderBean?.handleTime &&
                    oldItem.clockTime?.size == newItem.clockTime?.size

        // The fourth logged value, beginTime != 0, is only logged and plays no part in the result.
        LogUtils.logVerboseWithTag("TodoBeanItemComparator", ("$sameContent, $sameDetailItem, $sameRemindBean, ${oldItem.bean?.beginTime != 0L}"))
        return sameContent && sameDetailItem && sameRemindBean
    }

     /**
      * Every check made here is also made by areContentsSame, so any pair that passes
      * areContentsSame also passes this.
      */
     fun areItemsSame(oldItem: TodoBeanItem, newItem: TodoBeanItem): Boolean {

        val oldDetailModels = oldItem.subPlans
        val newDetailModels = newItem.subPlans

        val sameContent =
             oldItem.bean?.title == newItem.bean?.title &&
                    oldItem.bean?.beginTime == newItem.bean?.beginTime &&
                    oldItem.bean?.type == newItem.bean?.type &&
                    oldItem.bean?.cid == newItem.bean?.cid &&
                    oldItem.bean?.description == newItem.bean?.description &&
                    oldItem.bean?.clockTime == newItem.bean?.clockTime &&
                    oldItem.bean?.rule == newItem.bean?.rule &&
                    oldItem.bean?.endTime == newItem.bean?.endTime &&
                    oldItem.bean?.updateTime == newItem.bean?.updateTime &&
                    oldItem.bean?.finishTime == newItem.bean?.finishTime &&
                    oldItem.bean?.delay == newItem.bean?.delay &&
                    oldItem.bean?.delayOperation == newItem.bean?.delayOperation &&
                    oldItem.bean?.type == newItem.bean?.type &&
                    oldItem.subPlans?.size == newItem.subPlans?.size &&
                    oldItem.bean?.extendField == newItem.bean?.extendField &&
                    oldItem.bean?.remind == newItem.bean?.remind


        // The null and size rules match areContentsSame: both lists null counts as the same, and
        // one null list against an empty one does not.
        var sameDetailItem: Boolean = oldDetailModels?.size == newDetailModels?.size
        if (oldDetailModels != null && newDetailModels != null && sameDetailItem) {
            oldDetailModels.forEachIndexed { index, detailModel ->
                if (detailModel.title != newDetailModels[index].title ||
                    detailModel.finished != newDetailModels[index].finished
                ) {
                    sameDetailItem = false
                    // This label only ends the current lambda call, so the remaining indices are
                    // still visited. No later pass sets the flag back to true, so it stays false.
                    return@forEachIndexed
                }
            }
        }

        return sameContent && sameDetailItem
    }
}

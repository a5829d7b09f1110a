package app.notice.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import app.calendar.formatCurrent
import app.res.formatDate
import app.calendar.getDayOfWeek
import com.valmevik.todolist.database.TodolistDatabase
import app.ext.dismissSafely
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.isOpenBean
import com.valmevik.todolist.databinding.DialogNotificationBinding
import dialog.BaseDialog
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewext.loadLeftDrawable
import widget.ext.StringUtils
import widget.ext.setOnClickListenerView

/**
 * 通知弹窗
 */
@Deprecated("unused")
class NotificationDialogFragment @JvmOverloads constructor(
    val todo: TodoBean? = null
) : BaseDialog<DialogNotificationBinding>(
    bind = DialogNotificationBinding::inflate,
) {

    /**
     * Shared by every conversion in onViewCreated, so its time is overwritten before each format
     * call.
     */
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * Indexed by getDayOfWeek() minus one, so that call must return 1..7; 1 maps to the first
     * entry.
     */
    private val weekdayNames = listOf("日", "一", "二", "三", "四", "五", "六")

    /**
     * Indexed directly by bean.type, so type must be 0..3 or the lookup throws; the same index
     * also picks the animation below.
     */
    private val priorityLabels = listOf("紧急不重要", "重要且紧急", "不重要不紧急", "重要不紧急")

    // 可选动画
    private val animationPaths = listOf(
        "anim/yellow.json", // 黄种动画
        "anim/red.json", // 红种动画
        "anim/green.json", // 绿种动画
        "anim/blue.json" // 蓝种动画
    )

    override fun isOutsideTouchCancelable(): Boolean = true

    override fun isBackCancelable(): Boolean = true

    override fun getThemeResId(): Int = R.style.BottomDialog

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getHeight(): Int = LinearLayout.LayoutParams.WRAP_CONTENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // With no bean, nothing is filled in and no click listeners are attached.
            val bean: TodoBean = todo ?: return@launch
            // Zero means no clock time, and tvTime keeps its layout text. Times are stored in
            // seconds, so 3600 becomes 3600000 ms.
            if (bean.clockTime != 0L) {
                calendar.timeInMillis = bean.clockTime * 1000L
                binding.tvTime.text = calendar.formatCurrent("HH:mm")
            }
            calendar.timeInMillis = bean.beginTime * 1000L
            val date = calendar.formatDate("MM月dd日")
            binding.tvDate.text = "$date 星期${weekdayNames[calendar.getDayOfWeek() - 1]}"
            binding.tvType.text = priorityLabels[bean.type].toString()
            binding.lottie.setAnimation(animationPaths[bean.type])
            binding.lottie.setImageAssetsFolder("anim")
            binding.lottie.playAnimation()
            binding.tvTitle.text = bean.title
            bean.cid?.let { cid ->
                val category = withContext(Dispatchers.IO) {
                    TodolistDatabase.getInformationFromCategoryOrTargetByTodoCid(cid)
                }
                // Only the second element of the looked-up pair is used as the icon; a null or
                // empty value leaves the title without a drawable.
                val icon = category?.second
                if (StringUtils.isNotEmpty(icon)) {
                    binding.tvTitle.loadLeftDrawable(icon)
                }
            }
            // 关闭
            binding.tvClose.setOnClickListenerView {
                dismissSafely()
            }
            // 完成
            binding.tvFinish.setOnClickListenerView {
                lifecycleScope.launch {
                    // Only an open bean is updated and announced; any other bean just closes the
                    // dialog.
                    if (isOpenBean(bean)) {
                        withContext(Dispatchers.IO) {
                            TodolistDatabase.updateTodoFinishStatus(bean, true)
                        }
                        with(TodoCallback) {
                            notifyChange()
                            notifyPastEvent()
                        }
                    }
                    dismissSafely()
                }
            }
        }
    }
}

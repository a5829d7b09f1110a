package template.usecase

import app.common.getOrDefault
import app.scheduling.CorrectStartTimeUseCase
import app.ui.TodolistCalendar
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.square.ui.details.SquareSettingViewModel.Setting

class EditTemplatePlanCoroutine(
  private val setting: Setting,
  private val todoBean: TodoBean,
  private val editTemplateUseCase: EditTemplateUseCase
) {

  suspend operator fun invoke() {
    TodoCallback.notifyChange()
    // For example, a beginTime of 90 becomes 90000, the unit the millis name and the startTime
    // parameter use.
    val millis = setting.beginTime * 1000
    val correctStartTimeParam = CorrectStartTimeUseCase.Parameter(
      rule = todoBean.rule,
      startTime = millis
    )
    val startTimeResult = editTemplateUseCase.correctStartTimeUseCase.invoke(correctStartTimeParam)
    // Falls back to the unadjusted start time when no corrected time is available
    val futureTime = startTimeResult.getOrDefault(millis)

    // This runs last, so the calendar gets the value only after correction or fallback has
    // finished.
    TodolistCalendar.setTimeAndNotify(futureTime)
  }
}

package guide

import com.valmevik.todolist.activity.EditTodoActivity
import com.valmevik.todolist.databinding.ActivityEditTodoBinding
import guidance.EditRepeatGuideHelper
import prefs.GuidePrefs

/** The one-time guide to the repeat statistics of the edit screen. */
object RepeatGuide {
    fun show(activity: EditTodoActivity, binding: ActivityEditTodoBinding) {
        GuidePrefs.setRepeatGuideShown()
        EditRepeatGuideHelper.showRepeatGuide(activity, binding)
    }
}
